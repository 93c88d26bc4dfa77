// Stand-in for the licence library's ServerManagedPolicy (declaration only; see README).
package com.github.javiersantos.licensing;

import android.content.Context;

public class ServerManagedPolicy {
    /**
     * Both arguments are ignored here.
     */
    public ServerManagedPolicy(Context context, AESObfuscator obfuscator) {
    }
}
