// Stand-in for a shrunk library holder of the request queue's parts (declaration only; see README).
package androidx.appcompat.widget;

public class k4_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
