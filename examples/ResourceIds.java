import com.vellator.R;

/**
 * Reads a few resource ids from the table, as a caller does, and prints them.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    public static void main(String[] args) {
        print("layout/activity_main", R.layout.activity_main);
        print("id/webView", R.id.webView);
        print("string/app_name", R.string.app_name);
    }

    private static void print(String name, int id) {
        // %08x keeps leading zeros so every id prints as eight hex digits.
        System.out.printf("%s 0x%08x%n", name, id);
    }
}
