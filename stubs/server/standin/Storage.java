// Stand-in for Aliyun OSS object storage as the OSS Android SDK calls it, for tests and the start command.
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/** PUT, GET, HEAD and DELETE of objects by bucket (from the virtual host) and key (from the path). */
final class Storage {
    private final Store s;

    Storage(Store s) {
        this.s = s;
    }

    void handle(HttpExchange ex, String host) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        path = path == null ? "" : path.replaceFirst("^/", "");
        int dot = host.indexOf(".oss-");
        String bucket;
        if (dot > 0) {
            bucket = host.substring(0, dot);
        } else {
            int slash = path.indexOf('/');
            bucket = slash < 0 ? path : path.substring(0, slash);
            path = slash < 0 ? "" : path.substring(slash + 1);
        }
        String key = URLDecoder.decode(path.replace("+", "%2B"), StandardCharsets.UTF_8);
        String method = ex.getRequestMethod();
        boolean read = method.equals("GET") || method.equals("HEAD");
        String accessKey = accessKey(ex);
        // Only the access key id is checked against the issued ones here; the signature itself is
        // never verified, unlike OSS, which rejects a request whose signature does not match with
        // SignatureDoesNotMatch.
        if (accessKey != null && !s.issued(accessKey)) {
            error(ex, 403, "InvalidAccessKeyId", "The OSS Access Key Id you provided does not exist in our records.", host, key);
            return;
        }
        // Unsigned GET and HEAD requests are served for every bucket in this stub, whereas OSS
        // refuses anonymous reads unless the bucket or object ACL allows public reading.
        if (accessKey == null && !read) {
            error(ex, 403, "AccessDenied", "You have no right to access this object.", host, key);
            return;
        }
        String requestId = Gateway.hex(12).toUpperCase();
        ex.getResponseHeaders().set("x-oss-request-id", requestId);
        ex.getResponseHeaders().set("Server", "AliyunOSS");
        switch (method) {
            case "PUT": {
                byte[] data = ex.getRequestBody().readAllBytes();
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                String etag = s.putObject(bucket, key, data, type == null ? "application/octet-stream" : type);
                ex.getResponseHeaders().set("ETag", "\"" + etag + "\"");
                ex.sendResponseHeaders(200, -1);
                return;
            }
            case "GET":
            case "HEAD": {
                Store.StoredObject o = s.getObject(bucket, key);
                if (o == null) {
                    error(ex, 404, "NoSuchKey", "The specified key does not exist.", host, key);
                    return;
                }
                ex.getResponseHeaders().set("Content-Type", o.type);
                ex.getResponseHeaders().set("ETag", "\"" + o.etag + "\"");
                if (method.equals("HEAD")) {
                    ex.getResponseHeaders().set("Content-Length", String.valueOf(o.data.length));
                    ex.sendResponseHeaders(200, -1);
                    return;
                }
                ex.sendResponseHeaders(200, o.data.length == 0 ? -1 : o.data.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(o.data);
                }
                return;
            }
            case "DELETE":
                s.deleteObject(bucket, key);
                ex.sendResponseHeaders(204, -1);
                return;
            default:
                error(ex, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.", host, key);
        }
    }

    /** The access key id of a signed request (header "OSS id:sig", V4 "Credential=id/...", or a presigned URL), else null. */
    private static String accessKey(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null) {
            if (auth.startsWith("OSS ")) return auth.substring(4, Math.max(4, auth.lastIndexOf(':'))).trim();
            int c = auth.indexOf("Credential=");
            if (c >= 0) return auth.substring(c + 11).split("[/,]")[0];
            return auth;
        }
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String p : query.split("&")) {
                if (p.startsWith("OSSAccessKeyId=")) return URLDecoder.decode(p.substring(15), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static void error(HttpExchange ex, int status, String code, String message, String host, String key) throws IOException {
        String requestId = Gateway.hex(12).toUpperCase();
        byte[] body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>" + code + "</Code>\n  <Message>" + message
                + "</Message>\n  <RequestId>" + requestId + "</RequestId>\n  <HostId>" + host + "</HostId>\n  <Key>"
                + key.replace("&", "&amp;").replace("<", "&lt;") + "</Key>\n</Error>\n").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("x-oss-request-id", requestId);
        ex.getResponseHeaders().set("Content-Type", "application/xml");
        ex.sendResponseHeaders(status, ex.getRequestMethod().equals("HEAD") ? -1 : body.length);
        if (!ex.getRequestMethod().equals("HEAD")) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
