// Stand-in for Glide's MultiModelLoaderFactory (declaration only; see README).
package loaders;

import java.util.ArrayList;

public class ClassRegistry {
    public ClassRegistry(analytics.RegistryConfig config) {
    }

    public ArrayList lookup(Class modelClass) {
        return new ArrayList();
    }
}
