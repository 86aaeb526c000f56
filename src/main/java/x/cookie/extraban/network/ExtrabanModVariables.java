/*
 * Groups named string constants; both world variables hold two double-quote characters.
 */
package x.cookie.extraban.network;

public class ExtrabanModVariables {

    public static class WorldVariables {
        public static final String EnterCommand = "\"\"";
        public static final String LeaveCommand = "\"\"";
    }

    public static class MapVariables {
    }
}
