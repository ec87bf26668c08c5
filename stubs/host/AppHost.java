// The start command's entry: starts the content server (unless -Dhost.server=false), launches the
// app in its host (App) and walks the steps in -Dhost.steps, printing each screen reached and
// saving a PNG of it under target/screens/.
// Steps, comma-separated: wait:SECONDS, tap:ID_NAME, type:ID_NAME=TEXT, back, server:start,
// server:stop.
package host;

import android.widget.EditText;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.ContentServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    private int shots;

    @Test
    public void run() throws Exception {
        if (!"false".equals(System.getProperty("host.server"))) {
            ContentServer.start();
        }
        App app = App.launch();
        show(app, "launch");
        for (String step : System.getProperty("host.steps", "wait:12").split(",")) {
            step = step.trim();
            if (step.equals("back")) {
                app.back();
            } else if (step.equals("server:start")) {
                ContentServer.start();
            } else if (step.equals("server:stop")) {
                ContentServer.stop();
            } else if (step.startsWith("wait:")) {
                app.advance((long) (Double.parseDouble(step.substring(5)) * 1000));
            } else if (step.startsWith("tap:")) {
                app.tap(step.substring(4));
            } else if (step.startsWith("type:")) {
                String[] idAndText = step.substring(5).split("=", 2);
                EditText field = app.current().findViewById(app.current().getResources()
                        .getIdentifier(idAndText[0], "id", app.current().getPackageName()));
                // Sets the text in one call, with no key events or focus change as typing on a
                // device would give, and runs no looper time before the screen is shown.
                field.setText(idAndText[1]);
            } else {
                throw new IllegalArgumentException("unknown step " + step);
            }
            show(app, step);
        }
        ContentServer.stop();
    }

    private void show(App app, String step) throws Exception {
        System.out.println("[" + step + "] " + app.describe());
        while (!app.external.isEmpty()) {
            System.out.println("    opened outside the app: " + app.external.remove(0));
        }
        if (app.current() != null) {
            File file = new File("target/screens", String.format("%02d-%s.png", shots++, app.current().getClass().getSimpleName()));
            app.screenshot(file);
            System.out.println("    saved " + file);
        }
    }
}
