// Stand-in for a Glide registry config (declaration only; see README).
package analytics;

public class RegistryConfig {
}
