// Stand-in for a Smaato SDK core type that its DI builds with no arguments (declaration only; see README).
package components;

public class CoreComponent {
}
