/*
 * Launches the app in Robolectric against a freshly started StoreServer, printing its address and
 * then every line the screen shows. It waits until the loading line is gone, sleeps half a second
 * so requests begun after the catalog, such as icon fetches, can complete, and idles the looper
 * once more with an always-true condition to apply their results. The server is stopped after
 * printing.
 */
package fr.jaldevik.nastore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nastore.server.StoreServer;

/**
 * Starts the app in Robolectric against the server stand-in and prints what the screen shows:
 * mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        System.out.println("NAStore server stand-in: " + StoreServer.start());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.settle(() -> !Screen.lines(activity).contains("Chargement du catalogue…"));
        Thread.sleep(500);
        Screen.settle(() -> true);
        Screen.lines(activity).forEach(System.out::println);
        StoreServer.stop();
    }
}
