/*
 * Runnable that fetches a two-element string result from DeviceStatus.getAdvertisingIdInfo, copies
 * it into a shared CrashReporterState and saves the stored id, together with the session id, in
 * the CRep preferences file. Any exception is caught and only printed, so the run never fails its
 * caller.
 */
package app.diagnostics;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public final class ConfigLoader implements Runnable {
    public final CrashReporterState holder;
    public final Context context;
    public final String sessionId;

    public ConfigLoader(CrashReporterState holder, Context context, String sessionId) {
        this.holder = holder;
        this.context = context;
        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        try {
            final String[] values = com.ironsource.environment.DeviceStatus.getAdvertisingIdInfo(context);
            // A null result or any length other than exactly two is ignored, leaving both the
            // holder and the preferences as they were.
            if (values == null || values.length != 2) {
                return;
            }
            // An empty first value keeps the previous holder.configId, which is still written to
            // preferences below.
            if (!TextUtils.isEmpty(values[0])) {
                holder.configId = values[0];
            }
            // parseBoolean gives true only for a case-insensitive "true"; null or any other text
            // becomes false.
            holder.configFlag = Boolean.parseBoolean(values[1]);
            final SharedPreferences.Editor edit = context.getSharedPreferences("CRep", 0).edit();
            edit.putString("String1", holder.configId);
            edit.putString("sId", sessionId);
            // apply commits both keys together and writes to disk asynchronously.
            edit.apply();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
