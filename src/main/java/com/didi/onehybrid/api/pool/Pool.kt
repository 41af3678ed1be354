package com.didi.onehybrid.api.pool

/*
 * Function: 池化策略通用接口抽象，提供动态扩展池化方案能力
 *
 */
interface Pool<T> {

    /**
     * 释放资源，非线程安全，不允许复用
     * @param instance 要释放的资源
     * @return True if successfully put in Pool, false otherwise
     */
    fun release(instance: T): Boolean

    /**
     * 从池中获取对象，非线程安全，不允许复用
     * @return 池中的对象，如果为空说明池中没有对象需要重新创建
     */
    fun acquire(): T?

    /**
     * * 获取当前池的大小，非线程安全，不允许复用
     * @return 池大小
     */
    fun size(): Int

    /**
     * * 释放当前池中的池对象，防止内存泄露，非线程安全，不允许复用
     */
    fun destroy(size: Int)
}
