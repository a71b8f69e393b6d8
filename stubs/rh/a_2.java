// Stands in for Google Drive's client library here: the JSON factory; the stand-in keeps file metadata as properties.
package rh;

public class a_2 {
    public static class a_3 {
        public static final a_2 a = new a_2();
    }
}
