package yaq;

/**
 * Stand-in for the native bridge that runs the plugin's hidden method bodies. It has none of them:
 * each call returns its type's default (null, nothing, false, 0, 0f) and does nothing else.
 */
public class gdtadv {
    public static Object getobjresult(int index, int kind, Object... args) {
        return null;
    }

    public static void getVresult(int index, int kind, Object... args) {
    }

    public static boolean getZresult(int index, int kind, Object... args) {
        return false;
    }

    public static int getIresult(int index, int kind, Object... args) {
        return 0;
    }

    public static float getFresult(int index, int kind, Object... args) {
        return 0f;
    }
}
