// Stand-in for the app's backend: rates files, update info, model downloads, TTS clips (MP3 frames), audio/image measuring and reading price lines from images (Tesseract).
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import server.Http.Req;
import server.Http.Resp;

final class Media {
    private final State st;
    private final Map<String, byte[]> files = new HashMap<>();

    private Media(State st) {
        this.st = st;
    }

    static void routes(Http http, State st) {
        Media m = new Media(st);
        http.on("GET", "/data/live\\.json", r -> Resp.json(200, st.rates.live()));
        http.on("GET", "/data/intraday\\.json", r -> Resp.json(200, st.rates.intraday()));
        http.on("GET", "/data/rates\\.json", r -> Resp.json(200, st.rates.history()));
        http.on("GET", "/data/update\\.json", m::update);
        http.on("GET", "/downloads/(.+)", m::download);
        http.on("POST", "/api/app/tts", m::tts);
        http.on("GET", "/api/app/tts/([0-9a-f]+)\\.mp3", m::clipAudio);
    }

    // ---- update info and downloads

    /**
     * The build this server offers, with the size and MD5 of the file served: the app's own 1.15.1 (code
     * 20) unless -Dserver.updateCode (and -Dserver.minVersionCode) name a newer one.
     */
    Resp update(Req r) throws IOException {
        int code = Integer.getInteger("server.updateCode", 20);
        String path = "app/jaltador-" + code + ".apk";
        byte[] apk = file(path);
        return Resp.json(200, Json.obj("versionCode", code, "versionName", "1.15." + (code - 19), "url", r.base() + "/downloads/" + path,
                "notes", code == 20 ? "نسخهٔ فعلی؛ تازه‌تری روی این سرور نیست." : "نسخهٔ تازه روی این سرور.",
                "minVersionCode", Integer.getInteger("server.minVersionCode", 1), "md5", md5(apk), "size", apk.length));
    }

    /** Files made here: zips with the layout the app unpacks, much smaller than the real packs. */
    private byte[] file(String path) throws IOException {
        byte[] b = files.get(path);
        if (b != null) return b;
        String note = "Stand-in file made by the local server for " + path + "; it is not a model.\n";
        switch (path) {
            case "voice/voice-mahtab-1.zip":
                b = zip(note, "model.onnx", "tokens.txt", "espeak-ng-data/phontab");
                break;
            case "voice/wake-fa-1.zip":
                b = zip(note, "kws/encoder.onnx", "kws/decoder.onnx", "kws/joiner.onnx", "kws/tokens.txt", "vosk/am/final.mdl", "vosk/conf/model.conf");
                break;
            case "voice/speaker-campplus-1.onnx":
                b = pattern(note, 64 * 1024);
                break;
            default:
                if (!path.matches("app/jaltador-\\d+\\.apk")) return null;
                b = zip(note, "AndroidManifest.xml", "classes.dex", "assets/padding.bin");
        }
        files.put(path, b);
        return b;
    }

    private static byte[] pattern(String note, int size) {
        byte[] head = note.getBytes(StandardCharsets.UTF_8), b = new byte[size];
        for (int i = 0; i < size; i++) b[i] = i < head.length ? head[i] : (byte) (i * 31 + (i >> 8));
        return b;
    }

    private static byte[] zip(String note, String... names) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(out)) {
            z.setLevel(0);
            for (String n : names) {
                ZipEntry e = new ZipEntry(n);
                e.setTime(1_780_000_000_000L);
                z.putNextEntry(e);
                z.write(pattern(note, n.endsWith(".txt") || n.endsWith(".conf") ? note.length() : 40 * 1024));
                z.closeEntry();
            }
        }
        return out.toByteArray();
    }

    static String md5(byte[] b) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(b));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Serves a made file; "Range: bytes=N-" or "bytes=N-M" gives 206 with that slice. */
    Resp download(Req r) throws IOException {
        String path = r.param(0);
        byte[] b = file(path);
        if (b == null) return Resp.text(404, "text/plain", "no such file\n");
        String type = path.endsWith(".zip") ? "application/zip" : path.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        String range = r.header("Range");
        Resp resp;
        if (range != null) {
            Matcher m = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range.trim());
            if (!m.matches() || Long.parseLong(m.group(1)) >= b.length) {
                return new Resp(416, type, new byte[0]).header("Content-Range", "bytes */" + b.length);
            }
            int from = Integer.parseInt(m.group(1));
            int to = m.group(2).isEmpty() ? b.length - 1 : (int) Math.min(b.length - 1, Long.parseLong(m.group(2)));
            byte[] slice = java.util.Arrays.copyOfRange(b, from, to + 1);
            resp = new Resp(206, type, slice).header("Content-Range", "bytes " + from + "-" + to + "/" + b.length);
        } else {
            resp = new Resp(200, type, b);
        }
        return resp.header("Accept-Ranges", "bytes").header("ETag", "\"" + md5(b) + "\"");
    }

    // ---- TTS

    /** Registers a clip for the text and returns its path (no cookie needed to fetch it). */
    static String clip(State st, String text) {
        try {
            String id = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))).substring(0, 20);
            st.clips.put(id, text);
            return "/api/app/tts/" + id + ".mp3";
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    Resp tts(Req r) {
        String text = Json.str(r.json(), "text", "").trim();
        if (text.isEmpty()) return Resp.error(422, "متنی برای خواندن نیست.");
        if (text.length() > 6000) text = text.substring(0, 6000);
        String url = clip(st, text);
        int frames = frames(text);
        return Resp.ok(Json.obj("url", url, "speed", 1.0, "frames", frames, "duration_ms", frames * 1152L * 1000 / 44100, "bytes", frames * FRAME_BYTES));
    }

    Resp clipAudio(Req r) {
        String text = st.clips.get(r.param(0));
        if (text == null) return Resp.error(404, "این صدا دیگر نیست.");
        return new Resp(200, "audio/mpeg", mp3(text)).header("Cache-Control", "max-age=86400");
    }

    // MPEG-1 Layer III, 32 kbit/s, 44.1 kHz, mono: 104-byte frames of 1152 samples (26 ms).
    static final int FRAME_BYTES = 144 * 32000 / 44100;

    /** About 65 ms of audio per character, at least 40 frames (over 4 KB). */
    static int frames(String text) {
        return Math.max(40, (int) (text.length() * 65L * 44100 / 1152 / 1000));
    }

    /**
     * A valid MPEG audio frame sequence whose length follows the text. Each frame carries the side
     * information (all zero: no Huffman data, so the decoder outputs silence); the main data area
     * holds the text's UTF-8 bytes, which the decoder skips.
     */
    static byte[] mp3(String text) {
        int n = frames(text);
        byte[] t = text.getBytes(StandardCharsets.UTF_8), out = new byte[n * FRAME_BYTES];
        for (int f = 0; f < n; f++) {
            int at = f * FRAME_BYTES;
            out[at] = (byte) 0xFF;
            out[at + 1] = (byte) 0xFB; // sync, MPEG-1, Layer III, no CRC
            out[at + 2] = (byte) 0x10; // bitrate index 1 (32 kbit/s), 44.1 kHz, no padding
            out[at + 3] = (byte) 0xC4; // mono, original
            // bytes 4..20: side information, zero; 21..: main data
            for (int k = 21; k < FRAME_BYTES && t.length > 0; k++) out[at + k] = t[(f * (FRAME_BYTES - 21) + k - 21) % t.length];
        }
        return out;
    }

    // ---- measuring what was sent

    /** Duration, level and voiced time of a PCM WAV (any rate, 8/16-bit, mono or stereo). */
    static Map<String, Object> measureWav(byte[] b) {
        ByteBuffer buf = ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
        if (b.length < 12 || buf.getInt(0) != 0x46464952 || buf.getInt(8) != 0x45564157) return Json.obj("format", "unknown", "bytes", b.length, "duration_ms", 0);
        int rate = 16000, channels = 1, bits = 16, dataAt = -1, dataLen = 0;
        for (int p = 12; p + 8 <= b.length; ) {
            int id = buf.getInt(p), len = buf.getInt(p + 4);
            if (id == 0x20746d66 && p + 24 <= b.length) { // "fmt "
                channels = buf.getShort(p + 10);
                rate = buf.getInt(p + 12);
                bits = buf.getShort(p + 22);
            } else if (id == 0x61746164) { // "data"
                dataAt = p + 8;
                dataLen = Math.max(0, Math.min(len < 0 ? Integer.MAX_VALUE : len, b.length - dataAt));
                break;
            }
            p += 8 + len + (len & 1);
            if (len < 0) break;
        }
        if (dataAt < 0 || rate <= 0 || channels <= 0 || bits != 8 && bits != 16) return Json.obj("format", "wav", "bytes", b.length, "duration_ms", 0);
        int frameBytes = channels * bits / 8, samples = dataLen / frameBytes, window = Math.max(1, rate / 50);
        double sum = 0, peak = 0, winSum = 0;
        int voicedWindows = 0, inWin = 0;
        for (int s = 0; s < samples; s++) {
            int at = dataAt + s * frameBytes;
            double v = bits == 16 ? buf.getShort(at) / 32768.0 : ((b[at] & 0xFF) - 128) / 128.0;
            sum += v * v;
            winSum += v * v;
            peak = Math.max(peak, Math.abs(v));
            if (++inWin == window) {
                if (Math.sqrt(winSum / window) > 0.02) voicedWindows++;
                inWin = 0;
                winSum = 0;
            }
        }
        double rms = samples == 0 ? 0 : Math.sqrt(sum / samples);
        return Json.obj("format", "wav", "rate", rate, "channels", channels, "bits", bits, "bytes", b.length,
                "duration_ms", samples * 1000L / rate, "voiced_ms", voicedWindows * 20L,
                "rms_db", rms > 0 ? Math.round(20 * Math.log10(rms) * 10) / 10.0 : -120.0,
                "peak_db", peak > 0 ? Math.round(20 * Math.log10(peak) * 10) / 10.0 : -120.0);
    }

    /** No recogniser here: the "transcript" states what was measured, or is empty for silence. */
    static String transcript(Map<String, Object> m) {
        long voiced = Json.lng(m, "voiced_ms", 0);
        if (voiced < 200) return "";
        return "صدایی " + Text.decimal(Json.num(m, "duration_ms", 0) / 1000.0, 1) + " ثانیه‌ای با "
                + Text.decimal(voiced / 1000.0, 1) + " ثانیه گفتار و بلندی " + Text.decimal(Json.num(m, "rms_db", 0), 0) + " دسی‌بل شنیدم";
    }

    /** Width and height from a JPEG's SOF marker (or a PNG header), or null. */
    static int[] jpegSize(byte[] b) {
        if (b.length > 24 && (b[0] & 0xFF) == 0x89 && b[1] == 'P') {
            ByteBuffer buf = ByteBuffer.wrap(b);
            return new int[] {buf.getInt(16), buf.getInt(20)};
        }
        if (b.length < 4 || (b[0] & 0xFF) != 0xFF || (b[1] & 0xFF) != 0xD8) return null;
        int p = 2;
        while (p + 9 < b.length) {
            if ((b[p] & 0xFF) != 0xFF) return null;
            int marker = b[p + 1] & 0xFF, len = ((b[p + 2] & 0xFF) << 8) | (b[p + 3] & 0xFF);
            if (marker >= 0xC0 && marker <= 0xCF && marker != 0xC4 && marker != 0xC8 && marker != 0xCC) {
                return new int[] {((b[p + 7] & 0xFF) << 8) | (b[p + 8] & 0xFF), ((b[p + 5] & 0xFF) << 8) | (b[p + 6] & 0xFF)};
            }
            p += 2 + len;
        }
        return null;
    }

    /** The image's text as Debian's tesseract-ocr reads it with the Persian data (tesseract-ocr-fas). */
    static String ocr(byte[] image) throws IOException, InterruptedException {
        Path file = Files.createTempFile("ocr", ".img");
        try {
            Files.write(file, image);
            ProcessBuilder pb = new ProcessBuilder("tesseract", file.toString(), "-", "-l", "fas").redirectError(ProcessBuilder.Redirect.DISCARD);
            pb.environment().put("OMP_THREAD_LIMIT", "1"); // its threads spin for minutes on a busy machine
            Process p = pb.start();
            String text = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) throw new IOException("tesseract exited with " + p.exitValue());
            return text;
        } finally {
            Files.delete(file);
        }
    }

    private static final Pattern PRICE_LINE = Pattern.compile("^(?:([A-Za-z]*\\d[A-Za-z\\d-]*)\\s+)?(.*?\\p{L}.*?)\\s+(?:(عدد|کیلو|کیلوگرم|گرم|بسته|کارتن|متر|لیتر|جین|دستگاه)\\s+)?(\\d{1,3}(?:,\\d{3})+|\\d+)$");

    /** tesseract's direction marks (LRM, RLM, embeddings, isolates) around the words it reads. */
    private static final Pattern MARKS = Pattern.compile("[\u200e\u200f\u202a-\u202e\u2066-\u2069]");

    /** Lines of read text that hold a name and a price (a code before the name, a unit before the price, where a line has them); tesseract's direction marks dropped. */
    static List<Map<String, Object>> priceRows(String text) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String line : text.split("\n")) {
            Matcher m = PRICE_LINE.matcher(Text.latin(line = MARKS.matcher(line).replaceAll("").trim()));
            if (m.matches()) rows.add(Json.obj("name", line.substring(m.start(2), m.end(2)), "code", m.group(1) == null ? "" : m.group(1), "unit", m.group(3) == null ? "" : m.group(3), "price", Long.parseLong(m.group(4).replace(",", ""))));
        }
        return rows;
    }
}
