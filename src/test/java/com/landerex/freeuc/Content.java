/*
 * Lets a test run the content server against a private copy of the content root with chosen
 * config.json keys overwritten. serve copies the whole tree, patches the copy's config, stops the
 * server, points "content.root" at the copy and starts the server again.
 */
package com.landerex.freeuc;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.stream.Stream;

import org.json.JSONObject;

import server.ContentServer;

/**
 * Serves the content server's files to a test, with config.json changed where the test asks.
 * Start it from @Before or the test itself, inside Robolectric's sandbox.
 */
public class Content {
    /**
     * Read once at class load, so it keeps naming the original tree after serve repoints the
     * property; every copy is made from the untouched files.
     */
    public static final String WWW = System.getProperty("content.root");

    /** Serves the files as they are. */
    public static void serve() throws Exception {
        serve(new JSONObject());
    }

    /** Serves a copy of the files whose config.json has these keys replaced. */
    public static void serve(JSONObject changes) throws Exception {
        // A fresh temporary directory under target on each call; copies are not deleted here.
        Path copy = Files.createTempDirectory(Paths.get("target"), "www");
        try (Stream<Path> files = Files.walk(Paths.get(WWW))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = copy.resolve(Paths.get(WWW).relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target);
                }
            }
        }
        Path config = copy.resolve("admin/data/AndroidData/config.json");
        JSONObject json = new JSONObject(new String(Files.readAllBytes(config), "UTF-8"));
        // Top-level keys only: each change replaces the whole value, and keys missing from
        // config.json are added.
        for (Iterator<String> keys = changes.keys(); keys.hasNext(); ) {
            String key = keys.next();
            json.put(key, changes.get(key));
        }
        Files.write(config, json.toString().getBytes("UTF-8"));
        ContentServer.stop();
        System.setProperty("content.root", copy.toString());
        ContentServer.start();
    }
}
