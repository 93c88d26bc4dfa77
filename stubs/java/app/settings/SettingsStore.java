// Stand-in for Glide's ArrayPool (unjoined spelling) (declaration only; see README).
package app.settings;

public class SettingsStore {
}
