package com.quasavik.girlkunlog;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * A console logger that wraps each entry in colored start and end banners and prints the caller's
 * stack below the message, using the ANSI codes defined here.
 */
public class Log {
        public Log() {
    }

    // Resets the color of the text back to normal
    public static final String RESET = "\u001B[0m";

    // Typical colors
    public static final String BLACK = "\u001B[30m";
    public static final String RED = "\u001B[31m";
    public static final String GREEN = "\u001B[32m";
    public static final String YELLOW = "\u001B[33m";
    public static final String BLUE = "\u001B[34m";
    public static final String MAGENTA = "\u001B[35m";
    public static final String CYAN = "\u001B[36m";
    public static final String WHITE = "\u001B[37m";

    // Typical background colors
    public static final String BG_BLACK = "\u001B[40m";
    public static final String BG_RED = "\u001B[41m";
    public static final String BG_GREEN = "\u001B[42m";
    public static final String BG_YELLOW = "\u001B[43m";
    public static final String BG_BLUE = "\u001B[44m";
    public static final String BG_MAGENTA = "\u001B[45m";
    public static final String BG_CYAN = "\u001B[46m";
    public static final String BG_WHITE = "\u001B[47m";

    // Various styles
    public static final String BOLD = "\u001B[1m";
    public static final String ITALIC = "\u001B[3m";
    public static final String UNDERLINE = "\u001B[4m";
    public static final String BLINK = "\u001B[5m";
    public static final String REVERSE_VIDEO = "\u001B[7m";

    /**
     * Declaration order runs from NONE down to TRACE, and the ids fall from 6 to 1, so a smaller
     * id means more output.
     */
    public enum Level {

        NONE(6),
        ERROR(5),
        WARN(4),
        INFO(3),
        DEBUG(2),
        TRACE(1);

        public final int id;

        /**
         * Constructs an instance.
         *
         * @param id the ID
         */
        private Level(final int id) {
            this.id = id;
        }

        // Decodes a string encoded with the given key and numeric seeds.
        public static String decrypt(String encrypted, String decryptKey, String key, int gson, int g, int son, int so) {
            char[] ch = key.toCharArray();
            char[] da = new char[ch.length];
            char[] critClass = decryptKey.toCharArray();
            StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
            for (int i = 0; i < ch.length; i++) {
                // The key is first XORed with decryptKey, cycling through decryptKey, and only its
                // hashCode is used below. An empty decryptKey throws an ArithmeticException when
                // key is non-empty.
                da[i] = (char) (ch[i] ^ critClass[i % critClass.length]);
            }
            int g_ = new String(da).hashCode();
            // For example, g = 10, so = 3 and gson = 2 give son_ = 5.
            int son_ = g - so - gson;
            String critClass_ = stackTraceElements[2].getClassName();
            String critMethod_ = stackTraceElements[2].getMethodName();
            ch = encrypted.toCharArray();
            da = new char[ch.length];
            for (int i = 0; i < ch.length; i++) {
                // Each character uses one of three masks in turn, chosen by its position modulo 3.
                // The cast keeps only the low 16 bits of each int mask.
                switch (i % 3) {
                    case 0 -> da[i] = (char) (son_ ^ g_ ^ ch[i]);
                    case 1 -> da[i] = (char) (so ^ son_ ^ ch[i]);
                    case 2 -> da[i] = (char) (ch[i] ^ son);
                }
            }
            return new String(da);
        }
    }
    public static String[] messages;

    public static void initMessages() {
        // log reads indices 33 to 64 and bootstrap reads index 65, so the array needs at least 66
        // slots.
        messages = new String[66];
        messages[0] = "\u001B[41m\u001B[31m";
        messages[1] = "\u001B[43m\u001B[33m";
        messages[2] = "\u001B[46m\u001B[36m";
        messages[3] = "\u001B[44m\u001B[34m";
        messages[4] = "\u001B[45m\u001B[35m";
        messages[5] = "\u001B[31m";
        messages[6] = "\u001B[33m";
        messages[7] = "\u001B[36m";
        messages[8] = "\u001B[34m";
        messages[9] = "\u001B[35m";
        messages[10] = "------------------------>";
        messages[11] = "NOVALOG-";
        messages[12] = "-START";
        messages[13] = "\u001B[0m";
        messages[14] = "<------------------------";
        messages[15] = "[";
        messages[16] = "] ";
        messages[17] = "] ";
        messages[18] = "\u001B[31m";
        messages[19] = "------------------------->";
        messages[20] = "NOVALOG-";
        messages[21] = "-END";
        messages[22] = "\u001B[0m";
        messages[23] = "<-------------------------\n\n";
        messages[24] = ".";
        messages[25] = "\n";
        messages[26] = "at ";
        messages[27] = ".";
        messages[28] = "(";
        messages[29] = ".java:";
        messages[30] = ")";
        messages[31] = "\u001B[0m";
        messages[32] = "e90ZNtWo";
        messages[33] = "\u001B[41m\u001B[31m";
        messages[34] = "\u001B[43m\u001B[33m";
        messages[35] = "\u001B[46m\u001B[36m";
        messages[36] = "\u001B[44m\u001B[34m";
        messages[37] = "\u001B[45m\u001B[35m";
        messages[38] = "\u001B[31m";
        messages[39] = "\u001B[33m";
        messages[40] = "\u001B[36m";
        messages[41] = "\u001B[34m";
        messages[42] = "\u001B[35m";
        messages[43] = "------------------------>";
        messages[44] = "NOVALOG-";
        messages[45] = "-START";
        messages[46] = "\u001B[0m";
        messages[47] = "<------------------------";
        messages[48] = "[";
        messages[49] = "] ";
        messages[50] = "] ";
        messages[51] = "\u001B[31m";
        messages[52] = "------------------------->";
        messages[53] = "NOVALOG-";
        messages[54] = "-END";
        messages[55] = "\u001B[0m";
        messages[56] = "<-------------------------\n\n";
        messages[57] = ".";
        messages[58] = "\n";
        messages[59] = "at ";
        messages[60] = ".";
        messages[61] = "(";
        messages[62] = ".java:";
        messages[63] = ")";
        messages[64] = "\u001B[0m";
        messages[65] = "e90ZNtWo";
    }

    // Resolves an invokedynamic call site from an XOR-encoded owner/name/descriptor/kind record.
    public static CallSite bootstrap(Object lookup, Object encryptingKey, Object nameType, Object encryptedString) {
        char[] key = ((String) encryptingKey).toCharArray();
        char[] serialized = new char[((String) encryptedString).length()];
        char[] ref = ((String) encryptedString).toCharArray();
        for (int i = 0; i < ((String) encryptedString).length(); i++) {
            // Each character is XORed with the key, cycling through the key. An empty key throws
            // an ArithmeticException from i % 0.
            serialized[i] = (char) (ref[i] ^ key[i % key.length]);
        }
        String decrypted = new String(new String(serialized).getBytes());
        // The record must split into at least five fields (owner, name, descriptor, reference
        // class, hint). Fewer fields, or a non-numeric hint, throw here, before the try, so they
        // are not turned into BootstrapMethodError.
        String[] data = decrypted.split(messages[65]);
        String owner = data[0];
        String name = data[1];
        String desc = data[2];
        String refc = data[3];
        int hint = Integer.parseInt(data[4].toString());
        try {
            Class<?> clazz = Class.forName(owner);
            // The reference class is loaded for every hint, even though only findSpecial uses it,
            // so it must name a loadable class in all cases.
            Class<?> refClass = Class.forName(refc);
            MethodHandle methodHandle;
            MethodType methodType = MethodType.fromMethodDescriptorString(desc, Log.class.getClassLoader());
            switch (hint) {
                // The hint picks the lookup kind: 547 for static, 10955 for virtual, 25656 for
                // special with refClass as the caller.
                case 547:
                    methodHandle = ((MethodHandles.Lookup) lookup).findStatic(clazz, name, methodType);
                    break;
                case 10955:
                    methodHandle = ((MethodHandles.Lookup) lookup).findVirtual(clazz, name, methodType);
                    break;
                case 25656:
                    methodHandle = ((MethodHandles.Lookup) lookup).findSpecial(
                            clazz,
                            name,
                            methodType,
                            refClass
                    );
                    break;
                default:
                    // BootstrapMethodError is an Error, not an Exception, so an unknown hint skips
                    // the catch below and is thrown without a printed stack trace.
                    throw new BootstrapMethodError();
            }
            // asType adapts the found handle to the call site's own type, and ConstantCallSite
            // binds it for good, so this lookup runs once per call site.
            return constantCallSite(methodHandle
                    .asType((MethodType) nameType));
        } catch (Exception e) {
            e.printStackTrace();
            throw new BootstrapMethodError();
        }
    }

    // Decodes a string encoded with the given key and numeric seeds.
    public static String decrypt(String encrypted, String decryptKey, String key, int gson, int g, int son, int so) {
        char[] ch = key.toCharArray();
        char[] da = new char[ch.length];
        char[] critClass = decryptKey.toCharArray();
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        for (int i = 0; i < ch.length; i++) {
            // The key is first XORed with decryptKey, cycling through decryptKey, and only its
            // hashCode is used below. An empty decryptKey throws an ArithmeticException when key
            // is non-empty.
            da[i] = (char) (ch[i] ^ critClass[i % critClass.length]);
        }
        int g_ = new String(da).hashCode();
        int son_ = g - so - gson;
        String critClass_ = stackTraceElements[2].getClassName();
        String critMethod_ = stackTraceElements[2].getMethodName();
        ch = encrypted.toCharArray();
        da = new char[ch.length];
        for (int i = 0; i < ch.length; i++) {
            // Each character uses one of three masks in turn, chosen by its position modulo 3. The
            // cast keeps only the low 16 bits of each int mask.
            switch (i % 3) {
                case 0 -> da[i] = (char) (son_ ^ g_ ^ ch[i]);
                case 1 -> da[i] = (char) (so ^ son_ ^ ch[i]);
                case 2 -> da[i] = (char) (ch[i] ^ son);
            }
        }
        return new String(da);
    }

    /**
     * The argument must be a MethodHandle, otherwise this throws a ClassCastException.
     */
    public static ConstantCallSite constantCallSite(Object object) {
        return new ConstantCallSite((MethodHandle) object);
    }

    /**
     * This starts at NONE, and the static block at the bottom keeps it there, so nothing prints
     * until set or a level method is called.
     */
    private static Level LEVEL = Level.NONE;
    private static boolean ERROR, WARN, INFO, DEBUG, TRACE;

    /**
     * Sets the value of {@link #LEVEL} to {@link Level#INFO}.
     */
    public static void INFO() {
        set(Level.INFO);
    }

    /**
     * Sets the value of {@link #LEVEL} to {@link Level#DEBUG}.
     */
    public static void DEBUG() {
        set(Level.DEBUG);
    }

    /**
     * Sets the value of {@link #LEVEL} to {@link Level#WARN}.
     */
    public static void WARN() {
        set(Level.WARN);
    }

    /**
     * Sets the value of {@link #LEVEL} to {@link Level#TRACE}.
     */
    public static void TRACE() {
        set(Level.TRACE);
    }

    /**
     * Sets the value of {@link #LEVEL} to {@link Level#NONE}.
     */
    public static void NONE() {
        set(Level.NONE);
    }

    /**
     * Sets the value of {@link #LEVEL} to {@link Level#ERROR}.
     */
    public static void ERROR() {
        set(Level.ERROR);
    }

    /**
     * Sets the level and updates the related per-level flags.
     *
     * @param level New level to use.
     */
    public static void set(Level level) {
        LEVEL = level;
        // Lower ids are more verbose, so a flag is on when the chosen level's id is at or below
        // that flag's id. For example, set(WARN) with id 4 turns on ERROR (4 <= 5) and WARN (4 <=
        // 4) and leaves INFO (4 <= 3) off. NONE with id 6 turns every flag off.
        ERROR = level.id <= Level.ERROR.id;
        WARN = level.id <= Level.WARN.id;
        INFO = level.id <= Level.INFO.id;
        DEBUG = level.id <= Level.DEBUG.id;
        TRACE = level.id <= Level.TRACE.id;
    }

    /**
     * Log message to console as a TRACE.
     *
     * @param message Message to log.
     */
    public static void trace(String message) {
        if (!TRACE) {
            return;
        }
        log(Level.TRACE, null, message, null);
    }

    /**
     * Log message to console as a TRACE.
     *
     * @param prefix Prefix to use.
     * @param message Message to log.
     */
    public static void trace(String prefix, String message) {
        if (!TRACE) {
            return;
        }
        log(Level.TRACE, prefix, message, null);
    }

    /**
     * Log message to console as a TRACE.
     *
     *
     * @param message Message to log.
     * @param t Throwable to use.
     */
    public static void trace(String message, Throwable t) {
        if (!TRACE) {
            return;
        }
        log(Level.TRACE, null, message, t);
    }

    /**
     * Log message to console as a TRACE.
     *
     * @param prefix Prefix to use.
     * @param message Message to log.
     * @param t Throwable to use.
     */
    public static void trace(String prefix, String message, Throwable t) {
        if (!TRACE) {
            return;
        }
        log(Level.TRACE, prefix, message, t);
    }

    /**
     * Log message to console as an ERROR.
     *
     *
     * @param message Message to log.
     */
    public static void error(String message) {
        if (!ERROR) {
            return;
        }
        log(Level.ERROR, null, message, null);
    }

    /**
     * Log message to console as an ERROR.
     *
     * @param prefix Prefix to use.
     * @param message Message to log.
     */
    public static void error(String prefix, String message) {
        if (!ERROR) {
            return;
        }
        log(Level.ERROR, prefix, message, null);
    }

    /**
     * Log message to console as an ERROR.
     *
     * @param message Message to log.
     * @param t Throwable to use.
     */
    public static void error(String message, Throwable t) {
        if (!ERROR) {
            return;
        }
        log(Level.ERROR, null, message, t);
    }

    /**
     * Log message to console as an ERROR.
     *
     * @param prefix Prefix to use.
     * @param message Message to log.
     * @param t Throwable to use.
     */
    public static void error(String prefix, String message, Throwable t) {
        if (!ERROR) {
            return;
        }
        log(Level.ERROR, prefix, message, t);
    }

    /**
     * Log message to console as a WARNING.
     *
     *
     * @param message Message to log.
     */
    public static void warn(String message) {
        if (!WARN) {
            return;
        }
        log(Level.WARN, null, message, null);
    }

    /**
     * Log message to console as a WARNING.
     *
     * @param prefix Prefix to use.
     * @param message Message to log.
     */
    public static void warn(String prefix, String message) {
        if (!WARN) {
            return;
        }
        log(Level.WARN, prefix, message, null);
    }

    /**
     * Log message to console as a WARNING.
     *
     *
     * @param message Message to log.
     * @param t Throwable to use.
     */
    public static void warn(String message, Throwable t) {
        if (!WARN) {
            return;
        }
        log(Level.WARN, null, message, t);
    }

    /**
     * Log message to console as a WARNING.
     *
     * @param prefix Prefix to use.
     * @param message Message to log.
     * @param t Throwable to use.
     */
    public static void warn(String prefix, String message, Throwable t) {
        if (!WARN) {
            return;
        }
        log(Level.WARN, prefix, message, t);
    }

    /**
     * Log message to console as a DEBUG.
     *
     *
     * @param message Message to log.
     */
    public static void debug(String message) {
        if (!DEBUG) {
            return;
        }
        log(Level.DEBUG, null, message, null);
    }

    /**
     * Log message to console as a DEBUG.
     *
     * @param prefix Prefix to use.
     * @param message Message to log.
     */
    public static void debug(String prefix, String message) {
        if (!DEBUG) {
            return;
        }
        log(Level.DEBUG, prefix, message, null);
    }

    /**
     * Log message to console as a DEBUG.
     *
     *
     * @param message Message to log.
     * @param t Throwable to use.
     */
    public static void debug(String message, Throwable t) {
        if (!DEBUG) {
            return;
        }
        log(Level.DEBUG, null, message, t);
    }

    /**
     * Log message to console as a DEBUG.
     *
     * @param prefix Prefix to use.
     * @param message Message to log.
     * @param t Throwable to use.
     */
    public static void debug(String prefix, String message, Throwable t) {
        if (!DEBUG) {
            return;
        }
        log(Level.DEBUG, prefix, message, t);
    }

    /**
     * Log message to console as an INFO.
     *
     *
     * @param message Message to log.
     */
    public static void info(String message) {
        if (!INFO) {
            return;
        }
        log(Level.INFO, null, message, null);
    }

    /**
     * Log message to console as an INFO.
     *
     * @param prefix Prefix to use.
     * @param message Message to log.
     */
    public static void info(String prefix, String message) {
        if (!INFO) {
            return;
        }
        log(Level.INFO, prefix, message, null);
    }

    /**
     * Log message to console as an INFO.
     *
     *
     * @param message Message to log.
     * @param t Throwable to use.
     */
    public static void info(String message, Throwable t) {
        if (!INFO) {
            return;
        }
        log(Level.INFO, null, message, t);
    }

    /**
     *
     * Log message to console as an INFO.
     *
     * @param prefix Prefix to use.
     * @param message Message to log.
     * @param t Throwable to use.
     */
    public static void info(String prefix, String message, Throwable t) {
        if (!INFO) {
            return;
        }
        log(Level.INFO, prefix, message, t);
    }

    /**
     * Returns the background plus foreground pair for each level. NONE gets an empty string, so a
     * NONE entry prints without color.
     */
    public static String getStyle(Level level) {
        switch (level) {
            case ERROR:
                return messages[33];
            case WARN:
                return messages[34];
            case INFO:
                return messages[35];
            case DEBUG:
                return messages[36];
            case TRACE:
                return messages[37];
            default:
                return "";
        }
    }

    /**
     * Returns the foreground color only. NONE again maps to an empty string.
     */
    public static String getStyleColorFont(Level level) {
        switch (level) {
            case ERROR:
                return messages[38];
            case WARN:
                return messages[39];
            case INFO:
                return messages[40];
            case DEBUG:
                return messages[41];
            case TRACE:
                return messages[42];
            default:
                return "";
        }
    }

    /**
     * Log message to console at the given level.
     *
     * @param level The logging level.
     * @param prefix Prefix to use.
     * @param message Message to log.
     * @param t Throwable to use.
     */
    public static void log(Level level, String prefix, String message, Throwable t) {
        // log does no level check of its own. The public wrappers gate on the flags, so a direct
        // call always prints.
        System.out.println(messages[43] + getStyle(level) + messages[44] + level.name() + messages[45] + messages[46] + messages[47]);
        StringBuilder msg = new StringBuilder(256);
        msg.append(getStyleColorFont(level) + messages[48] + level.name() + messages[49]);
        // A null prefix leaves out the bracketed prefix entirely, while a null message is appended
        // as the text "null".
        if (prefix != null) {
            msg.append('[');
            msg.append(prefix);
            msg.append(messages[50]);
        }
        msg.append(message);

        if (t != null) {
            StringWriter writer = new StringWriter(256);
            // The stack trace is trimmed so it carries no trailing newline. It is always shown in
            // red, whatever the level.
            t.printStackTrace(new PrintWriter(writer));
            msg.append('\n');
            msg.append(messages[51] + writer.toString().trim());
        }

        System.out.println(msg.toString());
        logCall(level);
        System.out.println(messages[52] + getStyle(level) + messages[53] + level.name() + messages[54] + messages[55] + messages[56]);
    }

    public static void logCall(Level level) {
        Throwable t = new Throwable();
        StackTraceElement[] element = t.getStackTrace();
        StringBuilder message = new StringBuilder();
        // Frames 0 to 2 are logCall, log and the public level wrapper, so the walk starts at the
        // wrapper's caller. When log is called directly, frame 2 is the caller itself and gets
        // skipped.
        for (int i = 3; i < element.length; i++) {
            String methodName = element[i].getMethodName();
            String fullClassName = element[i].getClassName();
            // This is the simple class name after the last dot, not the real source file name.
            // Nested classes keep their "$" part.
            final String fileName = fullClassName.substring(fullClassName.lastIndexOf(messages[57]) + 1);
            int lineNum = element[i].getLineNumber();
            // Each frame goes on its own line in the level's font color and ends with a reset
            // code, so the color does not run on into later output.
            message.append(messages[58] + getStyleColorFont(level) + messages[59] + fullClassName + messages[60] + methodName + messages[61] + fileName + messages[62] + lineNum + messages[63] + messages[64]);

        }
        System.out.println(message);
    }

    static {
        // This must run before set and before any logging, since log, getStyle and bootstrap all
        // index into messages and would throw a NullPointerException on a null array.
        initMessages();
        Level logLevel = Level.NONE;
        set(logLevel);
    }

}
