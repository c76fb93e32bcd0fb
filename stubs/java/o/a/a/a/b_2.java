// Stand-in for CacheWebView's WebViewCacheInterceptor under its minified name o.a.a.a.b_2: keeps the
// static files that a page loads (scripts, styles, images, fonts, media) in a folder on disk and
// answers later requests for them from there. Cache type 1 (NORMAL) keeps what the server allows
// to be stored; 2 (FORCE) keeps every such file.
package o.a.a.a;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class b_2 implements d_2 {
    static final List<String> STATIC = Arrays.asList("js", "css", "png", "jpg", "jpeg", "gif", "webp", "svg", "ico",
            "ttf", "otf", "woff", "woff2", "mp3", "ogg", "wav", "mp4", "json", "wasm");

    private final a_2 builder;

    public b_2(a_2 builder) {
        this.builder = builder;
        builder.a.mkdirs();
    }

    @Override
    public WebResourceResponse a(WebResourceRequest request) {
        return "GET".equals(request.getMethod()) ? b(request.getUrl().toString()) : null;
    }

    @Override
    public WebResourceResponse b(String url) {
        Uri uri = Uri.parse(url);
        String extension = MimeTypeMap.getFileExtensionFromUrl(url).toLowerCase();
        if (!url.startsWith("http") || !STATIC.contains(extension)) {
            return null;
        }
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        File file = new File(builder.a, Integer.toHexString(url.hashCode()) + "_" + uri.getLastPathSegment());
        try {
            if (!file.exists() && !fetch(url, file)) {
                return null;
            }
            return new WebResourceResponse(mime, null, new FileInputStream(file));
        } catch (IOException e) {
            return null;
        }
    }

    /** Downloads url into file when it may be kept; false leaves the request to the WebView. */
    private boolean fetch(String url, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout((int) builder.c * 1000);
        connection.setReadTimeout((int) builder.d * 1000);
        try {
            String cacheControl = String.valueOf(connection.getHeaderField("Cache-Control"));
            if (connection.getResponseCode() != 200 || builder.g == 1 && cacheControl.contains("no-store")) {
                return false;
            }
            File part = new File(file.getPath() + ".part");
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            trim();
            return part.renameTo(file);
        } finally {
            connection.disconnect();
        }
    }

    /** Drops the oldest files while the folder is over its size. */
    private void trim() {
        File[] files = builder.a.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long size = 0;
        for (File f : files) {
            size += f.length();
        }
        for (int i = 0; size > builder.b && i < files.length; i++) {
            size -= files[i].length();
            files[i].delete();
        }
    }

    @Override
    public void loadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }

    /** Builder: a = the cache folder, b = its size in bytes, c and d = connect and read timeouts in seconds, g = the cache type. */
    public static class a_2 {
        public File a;
        public long b;
        public long c;
        public long d;
        public int g;

        public a_2(Context context) {
            a = new File(context.getCacheDir(), "CacheWebViewCache");
            b = 100 * 1024 * 1024;
            c = 20;
            d = 20;
            g = 1;
        }
    }
}
