/*
 * Streams a multipart POST body straight into one open connection. The constructor sets the
 * headers and opens the output stream, each addFilePart call appends one part, and readResponse
 * writes the closing boundary and reads the reply. Part headers go through the PrintWriter and
 * file bytes through the raw stream beneath it, so the two must be flushed in turn. Every
 * addFilePart call must come before readResponse, which closes the writer.
 */
package app.overlay;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts files to the SDK's back end as multipart/form-data (screenshots, app icon, log file). The
 * connection opens when the uploader is made; readResponse (or finish) ends the body and returns
 * the answer, and throws an IOException whose message is the HTTP status when it is not 2xx.
 */
public class MultipartUploader {

    public static final String LINE_FEED = "\r\n";

    public final String boundary;
    public final String charset;
    public final HttpURLConnection httpConn;
    public final OutputStream outputStream;
    public final PrintWriter writer;

    /**
     * @param userAgent sent as the User-Agent header when not null
     * @param authToken sent as the Authorization header when not null
     */
    public MultipartUploader(String requestUrl, String charset, String userAgent, String authToken) throws IOException {
        this.charset = charset;
        // The millisecond clock makes the boundary; at 1700 ms it is "===1700===".
        this.boundary = "===" + System.currentTimeMillis() + "===";
        httpConn = (HttpURLConnection) new URL(requestUrl).openConnection();
        httpConn.setUseCaches(false);
        httpConn.setDoOutput(true);
        httpConn.setDoInput(true);
        httpConn.setRequestMethod("POST");
        httpConn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        if (userAgent != null) {
            httpConn.setRequestProperty("User-Agent", userAgent);
        }
        if (authToken != null) {
            httpConn.setRequestProperty("Authorization", authToken);
        }
        // Request headers must be set before this call, because opening the output stream connects
        // the request.
        outputStream = httpConn.getOutputStream();
        // Autoflush does not act on append, so the methods below flush explicitly.
        writer = new PrintWriter(new OutputStreamWriter(outputStream, charset), true);
    }

    public void addFilePart(String fieldName, File uploadFile, String fileName) throws IOException {
        writer.append("--").append(boundary).append(LINE_FEED);
        writer.append("Content-Disposition: form-data; name=\"").append(fieldName)
                .append("\"; filename=\"").append(fileName).append("\"").append(LINE_FEED);
        // The type is guessed from the file name; a name with no known type falls back to
        // application/octet-stream.
        writer.append("Content-Type: ").append(java.net.URLConnection.guessContentTypeFromName(fileName) != null
                ? java.net.URLConnection.guessContentTypeFromName(fileName) : "application/octet-stream").append(LINE_FEED);
        writer.append("Content-Transfer-Encoding: binary").append(LINE_FEED);
        writer.append(LINE_FEED);
        // The header text must reach the stream before the raw bytes, or it would land after them.
        writer.flush();
        InputStream inputStream = new FileInputStream(uploadFile);
        try {
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
        } finally {
            // The file is closed even when a read or write fails.
            inputStream.close();
        }
        writer.append(LINE_FEED);
        writer.flush();
    }

    public String readResponse() throws IOException {
        // The final boundary ends with "--", for example "--===1700===--".
        writer.append("--").append(boundary).append("--").append(LINE_FEED);
        writer.close();
        int status = httpConn.getResponseCode();
        try {
            // A status such as 404 throws IOException("404") without reading the body, and finally
            // still disconnects.
            if (status < 200 || status >= 300) {
                throw new IOException(Integer.toString(status));
            }
            StringBuilder response = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(httpConn.getInputStream(), charset));
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line breaks, so a reply of several lines is joined without
                // separators.
                response.append(line);
            }
            reader.close();
            return response.toString();
        } finally {
            httpConn.disconnect();
        }
    }

    public String finish() throws IOException {
        return readResponse();
    }
}
