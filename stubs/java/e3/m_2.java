// Stand-in for Glide's DownsampleStrategy, shrunk (declaration only; see README).
package e3;

public class m_2 {
}
