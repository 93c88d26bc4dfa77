// Stand-in for a Glide registry entry (declaration only; see README).
package registry;

public class ClassPair {
    public Class sourceClass;
    public Class targetClass;
}
