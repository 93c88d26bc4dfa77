// Stand-in for a Flurry analytics internal: session packet (declaration only; see README).
package analytics;

public class SessionPacket {
    public boolean flag;
    public byte[] first;
    public byte[] second;
    public int count;

    public SessionPacket(int count, boolean flag, byte[] second, byte[] first) {
        this.count = count;
        this.flag = flag;
        this.second = second;
        this.first = first;
    }
}
