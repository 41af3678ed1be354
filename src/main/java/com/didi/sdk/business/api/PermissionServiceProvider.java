/*
 * Contracts for runtime permission requests. A Permission describes what to ask for and how.
 * RequestCallback reports the outcome. CameraPermission supplies one Permission for each camera
 * use.
 */
package com.didi.sdk.business.api;

/**
 * 权限申请服务的接口定义。
 */
public interface PermissionServiceProvider {

    /**
     * 一组需要申请的权限。
     */
    interface Permission {

        /**
         * @return 权限名，如 android.permission.CAMERA
         */
        String[] getString();

        /**
         * @return 是否在页面启动时检查
         */
        boolean checkOnPageStarted();

        /**
         * PermissionTracker reports this as request_code, together with the scene and permission
         * names.
         */
        int getRequestCode();

        /**
         * @return 是否必须授予
         */
        boolean isCompulsive();

        /**
         * @return 处理此权限申请流程的类
         */
        Class<?> getCheckerClz();

        /**
         * @return 权限的描述文字
         */
        String getDesc();

        /**
         * @return 申请权限的场景
         */
        int getScene();
    }

    /**
     * 权限申请结果回调。
     */
    interface RequestCallback {

        void onGranted(Permission permission);

        void onDenied(Permission permission);
    }

    /**
     * 相机权限在各场景下的申请。
     */
    interface CameraPermission {

        Permission getOnH5TakePic();

        Permission getOnScanCode();

        Permission getOnFaceVerify();
    }
}
