/*
 * Stand-in for the cloud's media storage and the cameras' pictures (not rebuilt): a picture is a
 * plain PNG written under the app's cache folder and handed out as a file:// URL (Glide loads it);
 * a cloud clip or a recording is a small MP4-typed placeholder file (no real video is made), and
 * clips are served over plain HTTP on 127.0.0.1 so the app's OkHttp download can fetch them.
 */
package com.aliyun.iot.aep.sdk.apiclient;

import android.graphics.Bitmap;
import android.net.Uri;

import com.aliyun.iot.aep.sdk.framework.AApplication;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class CloudMedia {

    private static ServerSocket server;

    private CloudMedia() {
    }

    /** A folder under the app's cache (or the temp folder when no app runs). */
    public static File folder(String name) {
        AApplication app = AApplication.getInstance();
        File base = app != null ? app.getCacheDir() : new File(System.getProperty("java.io.tmpdir"));
        File dir = new File(new File(base, "cloud-media"), name);
        dir.mkdirs();
        return dir;
    }

    /** A plain one-colour image; the colour follows the seed, so one picture always looks alike. */
    public static Bitmap plainImage(String seed, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF000000 | (seed.hashCode() & 0x7F7F7F) | 0x202020);
        return bitmap;
    }

    public static boolean writePng(Bitmap bitmap, File file) {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(file.getName().endsWith(".png") ? Bitmap.CompressFormat.PNG
                    : Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }

    /** The file:// URL of a cloud picture, written on first use. */
    public static String pictureUrl(String pictureId) {
        File file = new File(folder("pictures"), pictureId + ".png");
        if (!file.exists()) {
            writePng(plainImage(pictureId, 640, 360), file);
        }
        return Uri.fromFile(file).toString();
    }

    /** Writes a small placeholder with an MP4 file-type box and a note of what it stands for. */
    public static void writeClip(File file, String what) throws IOException {
        file.getParentFile().mkdirs();
        byte[] note = what.getBytes(StandardCharsets.UTF_8);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
                    'i', 's', 'o', 'm', 'm', 'p', '4', '1'});
            int size = 8 + note.length;
            out.write(new byte[]{(byte) (size >>> 24), (byte) (size >>> 16), (byte) (size >>> 8), (byte) size,
                    'f', 'r', 'e', 'e'});
            out.write(note);
        }
    }

    /** The http URL of a cloud clip on the local media server, its file written on first use. */
    public static synchronized String clipUrl(String fileName) throws IOException {
        File file = new File(folder("clips"), fileName);
        if (!file.exists()) {
            writeClip(file, "cloud clip " + fileName);
        }
        if (server == null) {
            server = new ServerSocket(0, 16, InetAddress.getByName("127.0.0.1"));
            Thread thread = new Thread(CloudMedia::serve, "cloud-media-server");
            thread.setDaemon(true);
            thread.start();
        }
        return "http://127.0.0.1:" + server.getLocalPort() + "/clips/" + Uri.encode(fileName);
    }

    private static void serve() {
        while (true) {
            try (Socket socket = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(),
                        StandardCharsets.ISO_8859_1));
                String[] requestLine = String.valueOf(in.readLine()).split(" ");
                for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                    // headers are not needed
                }
                String path = requestLine.length > 1 ? Uri.decode(requestLine[1]) : "";
                File file = new File(folder("clips"), path.substring(path.lastIndexOf('/') + 1));
                OutputStream out = socket.getOutputStream();
                if (path.startsWith("/clips/") && file.isFile()) {
                    byte[] body = new byte[(int) file.length()];
                    try (FileInputStream fileIn = new FileInputStream(file)) {
                        new DataInputStream(fileIn).readFully(body);
                    }
                    out.write(("HTTP/1.1 200 OK\r\nContent-Type: video/mp4\r\nContent-Length: " + body.length
                            + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                    out.write(body);
                } else {
                    out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                            .getBytes(StandardCharsets.ISO_8859_1));
                }
                out.flush();
            } catch (IOException e) {
                if (server.isClosed()) {
                    return;
                }
            }
        }
    }
}
