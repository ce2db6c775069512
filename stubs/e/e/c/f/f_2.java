package e.e.c.f;

import android.app.ActivityThread;
import android.app.Application;

// Stand-in for the Firebase Realtime Database: an in-memory tree, one per application, empty
// until a value is set.
public class f_2 {
    private static f_2 i;
    private final Application app;
    private final d_2 root = new d_2(null);

    private f_2(Application app) {
        this.app = app;
    }

    public static f_2 c() {
        Application app = ActivityThread.currentApplication();
        if (i == null || i.app != app) i = new f_2(app);
        return i;
    }

    public d_2 b() {
        return root;
    }
}
