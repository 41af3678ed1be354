/*
 * Downloads a zip of traffic-light resources on a background executor, unzips it under the app's
 * files directory, and copies the result into one shared res directory. SharedPreferences then
 * record that the id is cached, together with the res path. getInstance returns a lazily created
 * single instance, and init must run with a Context first: until then downloads return false and
 * nothing reports as cached. getResPath returns the res directory when the id from the configured
 * ResInfo is cached, and otherwise the last saved path or an empty string.
 */
package com.didi.hawiinav.light.res;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.log.TaskExecutor;
import com.didi.hawaii.net.NetUtil;
import com.didi.hawaii.utils.FileUtils;
import com.didi.hawaii.utils.FileWriteUtil;
import com.didi.hawaii.utils.ZipUtil;

import java.io.File;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class TrafficLightResManager {

    private static final String TAG = "TrafficLightResManager";
    /**
     * Suffix of every cache key, so id 42 gives the key "42_res".
     */
    private final String resType = "res";
    /**
     * Ids whose download task is running; a new task for one of these ids is skipped.
     */
    private final ConcurrentSet<Long> downloading = new ConcurrentSet<>();
    private Context context;
    private SharedPreferences prefs;
    private static TrafficLightResManager instance;

    private ResInfo resInfo;
    private TrafficLightResManager() {}

    /**
     * Sets the context and prefs that downloadAndUnzip, isCachedKey and saveCache check for null,
     * so call it before any download or lookup.
     */
    public void init(Context context, ResInfo resInfo) {
        this.context = context;
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.resInfo = resInfo;
    }

    public static TrafficLightResManager getInstance() {
        if(instance == null) {
            instance = new TrafficLightResManager();
        }
        return instance;
    }

    /**
     * True only if a finished download for this id was recorded and a later download of another id
     * has not cleared it.
     */
    public boolean isCached(final long id) {
        String key = buildKey(id, resType);
        return isCachedKey(key);
    }

    /**
     * Returns at once; the result is only logged, so callers see completion through isCached or
     * getResPath.
     */
    public void download(final long id, final String url) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // A second request for an id that is still downloading is dropped, not queued.
                if (downloading.contains(id)) {
                    HWLog.log(TAG, "id=" + id + " is downloading");
                    return;
                }
                downloading.add(id);
                boolean result = downloadById(id, url);
                // downloadAndUnzip turns failures in its network and file steps into false, so the
                // id leaves the set and can be requested again.
                downloading.remove(id);
                HWLog.log(TAG, "id=" + id + "_" + resType + " has downloaded in TrafficLightManager:" + result);

            }
        });
    }

    private boolean downloadById(long id, String url) {
        String cacheKey = buildKey(id, resType);
        return downloadAndUnzip(cacheKey, url);
    }

    private boolean downloadAndUnzip(String cacheKey, String url) {
        if (context == null) {
            HWLog.log(TAG, "traffic res context empty");
            return false;
        }
        // An id that is already recorded returns true without any network request.
        if (isCachedKey(cacheKey)) {
            HWLog.log(TAG, cacheKey + " has cached return");
            return true;
        }
        String zipFileDir = context.getFilesDir().getAbsolutePath() + ZIP_DIR;
        String unzipFileDir = getUnzipDir(cacheKey);
        File zipDir = new File(zipFileDir);
        try {
            NetUtil.NetResponse response = NetUtil.doGet(url);
            if (response == null) {
                return false;
            }
            byte[] bytes = response.bytResponse;

            if (bytes == null) {
                return false;
            }
            // Removes leftovers from earlier attempts; the zip directory is shared by all keys, so
            // zips of other keys go too.
            FileUtils.delete(zipDir);
            FileUtils.delete(new File(unzipFileDir));
            if (!zipDir.exists()) {
                boolean created = zipDir.mkdirs();
                if (!created) {
                    return false;
                }
            }
            // For key "42_res" this is the files directory followed by
            // "/hwcf/trafficlight_zip/42_res.zip".
            String zipFileName = zipFileDir + cacheKey + ZIP_SUFFIX;
            File zipFileDirFile = new File(zipFileDir);
            if (!zipFileDirFile.exists()) {
                boolean created = zipFileDirFile.mkdir();
                if (!created) {
                    return false;
                }
            }

            // A zero byte count counts as failure and falls through to the final return false.
            int len = FileWriteUtil.write(bytes, zipFileName, false);
            HWLog.log(TAG, "download " + zipFileName + ", length=" + len);
            if (len != 0) {
                boolean unzip = ZipUtil.unzip(zipFileName, unzipFileDir);
                if (unzip) {
                    String resPath = getResDir();
                    File resDir = new File(resPath);
                    // Emptying the res directory before the copy leaves only this key's files in
                    // it, which is why saveCache drops every other cached id.
                    FileUtils.delete(resDir);
                    if(!resDir.exists()) {
                        boolean created = resDir.mkdirs();
                        if(!created) {
                            return false;
                        }
                    }
                    File unzipFileDirFile = new File(unzipFileDir);
                    HWLog.log(TAG, "copy file to res native path:" + resPath);
                    FileUtils.copy(unzipFileDir, resPath, resPath);
                    FileUtils.delete(unzipFileDirFile);
                    FileUtils.delete(zipFileDirFile);
                    // The key is recorded only after the copy, so an interrupted download is not
                    // reported as cached.
                    saveCache(cacheKey, resPath);
                    HWLog.log(TAG, "unzip res suc");
                }
                // When unzip fails, the zip and unzip directories are left in place and false is
                // returned.
                return unzip;
            }
        } catch (Exception e) {
            HWLog.log(TAG, "download error = " + e);
            return false;
        }
        return false;
    }

    private boolean isCachedKey(String cacheKey) {
        if(prefs == null) {
            return false;
        }
        return prefs.getBoolean(cacheKey, false);
    }

    private void saveCache(String key, String resPath) {
        if(prefs == null) {
            return;
        }
        // The res folder is shared, so the ids cached before it was overwritten are dropped.
        SharedPreferences.Editor edit = prefs.edit().clear();
        edit.putBoolean(key, true);
        edit.putString(RES_PATH_KEY, resPath);
        // apply updates the in-memory prefs at once and writes to disk later, so isCached sees the
        // new key straight away.
        edit.apply();
    }

    /**
     * With no ResInfo, or when its id is not cached, returns the last saved path; returns "" when
     * nothing was saved or init never ran.
     */
    public String getResPath(){
        if (resInfo == null) {
            return prefs != null ? prefs.getString(RES_PATH_KEY, "") : "";
        }
        String key = buildKey(resInfo.resId, resType);
        boolean cached = isCachedKey(key);
        if (cached) {
            return getResDir();
        } else {
            return prefs != null ? prefs.getString(RES_PATH_KEY, "") : "";
        }
    }

    private String getUnzipDir(String cacheKey) {
        if (context == null) {
            return "";
        }
        // For key "42_res" this gives the files directory followed by
        // "/hwcf/trafficlight_unzip/42_res/".
        return context.getFilesDir().getAbsolutePath() + UNZIP_DIR + cacheKey + File.separator;
    }

    private String getResDir() {
        if (context == null) {
            return "";
        }
        return context.getFilesDir().getAbsolutePath() + RES_DIR;
    }

    private String buildKey(long id, String resType) {
        return id + "_" + resType;
    }
    /**
     * A Set backed by ConcurrentHashMap keys; contains is inherited from AbstractCollection, which
     * walks the key iterator.
     */
    private static class ConcurrentSet<T> extends AbstractSet<T> {
        private final ConcurrentMap<T, Boolean> map = new ConcurrentHashMap<T, Boolean>();

        public boolean add(T item) {
            // Returns true only when the item was not present before.
            return map.put(item, Boolean.TRUE) == null;
        }

        public boolean remove(Object item) {
            return map.remove(item) != null;
        }

        public Iterator<T> iterator() {
            return map.keySet().iterator();
        }

        public int size() {
            return map.size();
        }
    }

    /**
     * Each directory is appended to the app's files directory and ends in a separator, so a key or
     * file name can follow directly.
     */
    private static final String PREFS_NAME = "didi-map-trafficlight";
    private static final String RES_PATH_KEY = "res_path";
    private static final String ZIP_DIR = "/hwcf/trafficlight_zip/";
    private static final String UNZIP_DIR = "/hwcf/trafficlight_unzip/";
    private static final String RES_DIR = "/hwcf/trafficlight_res/";
    private static final String ZIP_SUFFIX = ".zip";
}
