// Stand-in for Smaato SDK's CoreComponent (declaration only; see README).
package components;

public class CoreComponent {
}
