// Stands in for Google Drive's client library here: the Drive service under its minified name, keeping each account's files in a folder on this machine.
package uh;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.UUID;

import vh.DateTime;
import vh.FileList;

public class a_2 {
    final oh.e_2 transport;
    final rh.a_2 jsonFactory;
    final ih.a_2 credential;
    final String applicationName;

    public a_2(a_3 builder) {
        this.transport = builder.a;
        this.jsonFactory = builder.b;
        this.credential = builder.c;
        this.applicationName = builder.f;
    }

    /** The signed-in account's folder. */
    File accountDir() {
        String account = credential.c != null ? credential.c : "default";
        File dir = new File(transport.a, account);
        dir.mkdirs();
        return dir;
    }

    vh.a_2 readMetadata(String fileId) throws IOException {
        File props = new File(accountDir(), fileId + ".properties");
        if (fileId == null || fileId.contains("/") || !props.isFile()) {
            throw new FileNotFoundException("File not found: " + fileId);
        }
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(props)) {
            p.load(in);
        }
        String parents = p.getProperty("parents", "");
        return new vh.a_2(fileId, p.getProperty("name"),
                parents.isEmpty() ? new ArrayList<>() : Arrays.asList(parents.split(",")),
                new DateTime(Long.parseLong(p.getProperty("createdTime"))),
                new DateTime(Long.parseLong(p.getProperty("modifiedTime"))));
    }

    vh.a_2 write(String fileId, vh.a_2 metadata, nh.e_2 content, vh.a_2 previous) throws IOException {
        File dir = accountDir();
        Files.copy(content.b.toPath(), new File(dir, fileId + ".bin").toPath(), StandardCopyOption.REPLACE_EXISTING);
        long now = System.currentTimeMillis();
        List<String> parents = previous != null ? previous.getParents() : metadata.getParents();
        Properties p = new Properties();
        p.setProperty("name", metadata.m() != null ? metadata.m() : previous != null ? previous.m() : content.b.getName());
        p.setProperty("parents", parents != null ? String.join(",", parents) : "");
        p.setProperty("mimeType", content.a);
        p.setProperty("createdTime", Long.toString(previous != null ? previous.i().a : now));
        p.setProperty("modifiedTime", Long.toString(now));
        try (OutputStream out = new FileOutputStream(new File(dir, fileId + ".properties"))) {
            p.store(out, null);
        }
        return readMetadata(fileId);
    }

    public static class a_3 {
        final oh.e_2 a;
        final rh.a_2 b;
        final ih.a_2 c;
        /** The application name sent with each request. */
        public String f;

        public a_3(oh.e_2 transport, rh.a_2 jsonFactory, ih.a_2 credential) {
            this.a = transport;
            this.b = jsonFactory;
            this.c = credential;
        }
    }

    /** The files collection. */
    public class b_2 {
        public final a_2 this$0 = a_2.this;

        /** Creates a file. */
        public class a_3 extends uh.b_2<vh.a_2> {
            final vh.a_2 metadata;
            final nh.e_2 content;

            public a_3(vh.a_2 metadata, nh.e_2 content) {
                this.metadata = metadata;
                this.content = content;
            }

            @Override
            public vh.a_2 g() throws IOException {
                return write(UUID.randomUUID().toString().replace("-", ""), metadata, content, null);
            }
        }

        /** Gets a file's metadata, or its content with s. */
        public class b_3 extends uh.b_2<vh.a_2> {
            final String fileId;

            public b_3(String fileId) {
                this.fileId = fileId;
            }

            @Override
            public vh.a_2 g() throws IOException {
                return readMetadata(fileId);
            }

            /** Writes the file's content to out. */
            public void s(OutputStream out) throws IOException {
                readMetadata(fileId);
                Files.copy(new File(accountDir(), fileId + ".bin").toPath(), out);
                out.flush();
            }
        }

        /** Lists the files of a space. */
        public class c_2 extends uh.b_2<FileList> {
            String spaces = "drive";

            public c_2() {
            }

            public c_2 s(String spaces) {
                this.spaces = spaces;
                return this;
            }

            /** The spaces listed. */
            public String r() {
                return spaces;
            }

            @Override
            public FileList g() throws IOException {
                List<vh.a_2> files = new ArrayList<>();
                File[] entries = accountDir().listFiles((dir, name) -> name.endsWith(".properties"));
                if (entries != null) {
                    Arrays.sort(entries);
                    for (File entry : entries) {
                        vh.a_2 file = readMetadata(entry.getName().substring(0, entry.getName().length() - ".properties".length()));
                        List<String> parents = file.getParents();
                        boolean inAppData = parents != null && parents.contains("appDataFolder");
                        if (Arrays.asList(spaces.split(",")).contains(inAppData ? "appDataFolder" : "drive")) {
                            files.add(file);
                        }
                    }
                }
                return new FileList(files);
            }
        }

        /** Replaces a file's content and metadata. */
        public class d_2 extends uh.b_2<vh.a_2> {
            final String fileId;
            final vh.a_2 metadata;
            final nh.e_2 content;

            public d_2(String fileId, vh.a_2 metadata, nh.e_2 content) {
                this.fileId = fileId;
                this.metadata = metadata;
                this.content = content;
            }

            @Override
            public vh.a_2 g() throws IOException {
                return write(fileId, metadata, content, readMetadata(fileId));
            }
        }
    }
}
