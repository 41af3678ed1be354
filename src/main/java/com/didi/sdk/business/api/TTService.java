/*
 * Plays speech: voice clips wait in a priority queue and go one at a time to a MediaPlayer, each
 * written to a cache file first, while text goes to a lazily created TextToSpeech. Public calls
 * may come from any thread; they take a task id from an atomic counter, then move to the main
 * thread through runOnMain, so queue, player and TTS state are touched only there. playVoice calls
 * playNext when idle; onPlayEnd, reached on completion, error or cancel, releases the player and
 * calls playNext again.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 语音播报服务：语音数据经MediaPlayer逐条播放，高优先级的先播；文字经TextToSpeech播报。
 * 所有状态只在主线程上读写。
 */
public final class TTService {

    private static final String TAG = "TTService";

    private static final TTService INSTANCE = new TTService();

    /**
     * One counter serves voice and text tasks; ids are taken on the caller's thread, hence atomic,
     * and the first id is 1.
     */
    private final AtomicInteger nextTaskId = new AtomicInteger();

    /**
     * 等待播放的语音，按优先级从高到低，同优先级先到先播。
     */
    private final List<VoiceTask> queue = new ArrayList<>();

    private VoiceTask current;

    private MediaPlayer player;

    private TextToSpeech tts;

    private boolean ttsReady;

    /**
     * TextToSpeech初始化完成前未能播报的文字：{文字, 任务标识, 队列模式}。
     */
    private final List<Object[]> pendingTexts = new ArrayList<>();

    private TTService() {
    }

    public static TTService getInstance() {
        return INSTANCE;
    }

    /**
     * 播放一段语音数据。
     *
     * @return 播报任务id，可用于{@link #cancel(int)}
     */
    public int playVoice(byte[] voiceData, @TTServiceProvider.Priority int priority,
                         TTServiceProvider.Listener listener, String msgId, String extInfo) {
        final VoiceTask task = new VoiceTask(nextTaskId.incrementAndGet(), voiceData, priority, listener, msgId, extInfo);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                int index = 0;
                // Skips every task of equal or higher priority, so equal priorities keep
                // first-come order. Example: for queued priorities [3, 1, 1], a new task of
                // priority 2 lands at index 1 and one of priority 1 lands at index 3.
                while (index < queue.size() && queue.get(index).priority >= task.priority) {
                    index++;
                }
                queue.add(index, task);
                if (current == null) {
                    playNext();
                }
            }
        });
        // Off the main thread the id returns before the task is queued; a later cancel from the
        // same thread is posted after it, so it still finds the task.
        return task.taskId;
    }

    /**
     * 取消播报任务：正在播放的停止播放，等待中的移出队列。
     */
    public void cancel(final int taskId) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (current != null && current.taskId == taskId) {
                    try {
                        // stop can throw in some player states; the exception is only logged, so
                        // onPlayEnd still releases the player and moves on.
                        player.stop();
                    } catch (IllegalStateException e) {
                        Log.w(TAG, "stop task " + taskId, e);
                    }
                    onPlayEnd(current, false);
                    return;
                }
                for (int i = 0; i < queue.size(); i++) {
                    VoiceTask task = queue.get(i);
                    if (task.taskId == taskId) {
                        queue.remove(i);
                        // A task cancelled while waiting never gets onStart, only onFinish with
                        // false.
                        notifyFinish(task, false);
                        return;
                    }
                }
            }
        });
    }

    /**
     * 播报文字。
     *
     * @param priority 大于0时打断正在播报的文字，否则排在其后
     * @return 播报任务id
     */
    int playText(final String text, @TTServiceProvider.Priority final int priority) {
        final int taskId = nextTaskId.incrementAndGet();
        // Empty or null text still uses up an id but is not spoken.
        if (TextUtils.isEmpty(text)) {
            return taskId;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // QUEUE_FLUSH drops whatever TextToSpeech is saying or has queued; QUEUE_ADD
                // appends. Example: priority 1 interrupts, priority 0 waits.
                speak(text, "tts_text_" + taskId, priority > 0 ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD);
            }
        });
        return taskId;
    }

    private void speak(String text, String utteranceId, int queueMode) {
        if (tts == null) {
            Context context = BusinessApi.getInstance().getAppContext();
            if (context == null) {
                Log.e(TAG, "no context, drop text " + utteranceId);
                return;
            }
            // onInit may arrive on another thread, so it is posted to the main thread before it
            // touches ttsReady or pendingTexts.
            tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(final int status) {
                    runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            onTtsInit(status);
                        }
                    });
                }
            });
        }
        // 未初始化完成时speak返回ERROR，文字留到初始化完成后播报
        if (tts.speak(text, queueMode, null, utteranceId) != TextToSpeech.SUCCESS && !ttsReady) {
            pendingTexts.add(new Object[]{text, utteranceId, queueMode});
        }
    }

    private void onTtsInit(int status) {
        ttsReady = status == TextToSpeech.SUCCESS;
        if (!ttsReady) {
            Log.e(TAG, "TextToSpeech init failed: " + status);
            // On failure the waiting texts are dropped, not replayed.
            pendingTexts.clear();
            return;
        }
        // Copied and cleared first, so the replay starts with an empty pending list; each entry is
        // {text, utteranceId, queueMode}.
        List<Object[]> texts = new ArrayList<>(pendingTexts);
        pendingTexts.clear();
        for (Object[] text : texts) {
            tts.speak((String) text[0], (Integer) text[2], null, (String) text[1]);
        }
    }

    private void playNext() {
        // Keeps taking the head until one task starts or the queue is empty; each task that can't
        // start gets onFinish(false) at once.
        while (current == null && !queue.isEmpty()) {
            VoiceTask task = queue.remove(0);
            if (!start(task)) {
                notifyFinish(task, false);
            }
        }
    }

    private boolean start(final VoiceTask task) {
        Context context = BusinessApi.getInstance().getAppContext();
        // A null context or missing or empty data fails the task before any player state changes.
        if (context == null || task.voiceData == null || task.voiceData.length == 0) {
            Log.e(TAG, "cannot play task " + task.taskId + ", msgId=" + task.msgId);
            return false;
        }
        // One cache file per task, named by its id and deleted when playback ends or start fails.
        File file = new File(context.getCacheDir(), "tts_voice_" + task.taskId);
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                out.write(task.voiceData);
            } finally {
                out.close();
            }
            mediaPlayer.setDataSource(file.getPath());
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    onPlayEnd(task, true);
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Log.e(TAG, "play task " + task.taskId + " error " + what + "/" + extra);
                    onPlayEnd(task, false);
                    return true;
                }
            });
            // prepare runs synchronously and throws on an unreadable file, which goes to the catch
            // below before any state is set.
            mediaPlayer.prepare();
            task.file = file;
            // current and player are set before onStart and start, so a later completion or cancel
            // finds this task as current.
            current = task;
            player = mediaPlayer;
            if (task.listener != null) {
                task.listener.onStart(task.taskId);
            }
            mediaPlayer.start();
            return true;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "play task " + task.taskId + ", msgId=" + task.msgId, e);
            mediaPlayer.release();
            file.delete();
            // If start or the listener threw after the state was set, current is reset so playNext
            // can move on; the listener may then have seen onStart followed by onFinish(false).
            if (current == task) {
                current = null;
                player = null;
            }
            return false;
        }
    }

    private void onPlayEnd(VoiceTask task, boolean completed) {
        // Ignores callbacks for a task that is no longer current, such as a late one after cancel
        // has already ended it.
        if (current != task) {
            return;
        }
        player.release();
        player = null;
        current = null;
        if (task.file != null) {
            task.file.delete();
        }
        notifyFinish(task, completed);
        playNext();
    }

    private static void notifyFinish(VoiceTask task, boolean completed) {
        if (task.listener != null) {
            task.listener.onFinish(task.taskId, completed);
        }
    }

    private static void runOnMain(Runnable runnable) {
        // Runs inline on the main thread, so calls made there take effect before they return.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    private static final class VoiceTask {
        final int taskId;
        final byte[] voiceData;
        final int priority;
        final TTServiceProvider.Listener listener;
        final String msgId;
        final String extInfo;
        File file;

        VoiceTask(int taskId, byte[] voiceData, int priority, TTServiceProvider.Listener listener,
                  String msgId, String extInfo) {
            this.taskId = taskId;
            this.voiceData = voiceData;
            this.priority = priority;
            this.listener = listener;
            this.msgId = msgId;
            this.extInfo = extInfo;
        }
    }
}
