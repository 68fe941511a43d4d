/*
 * Maps Log.Level constants to small case numbers for a switch, and supplies a bootstrap method
 * that links call sites to method handles. The static initializer fills logLevelSwitchMap once,
 * when the class loads. bootstrapCallSite XORs its encoded argument with the key string and splits
 * the result into owner, name, descriptor, special caller and kind. It then looks up the handle
 * through the caller's Lookup and wraps it in a constant call site adapted to the site's type.
 */
package com.quasavik.log;

import com.quasavik.girlkunlog.Log;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

class AnsiConsoleLogSwitchMap {

    private static String[] decryptedStrings;
    /**
     * Indexed by Log.Level ordinal: ERROR through TRACE get 1 to 5, and any other ordinal stays 0,
     * so a switch on this value falls to its default for levels not listed.
     */
    static final int[] logLevelSwitchMap;

    static {
        decryptedStrings = new String[]{"", ""};
        // Sized from values(), so every ordinal present at run time has a slot.
        logLevelSwitchMap = new int[Log.Level.values().length];
        try {
            // Each assignment sits in its own try, so a constant missing from the loaded enum
            // raises NoSuchFieldError only for that entry; the other entries are still filled and
            // the missing one keeps 0.
            logLevelSwitchMap[Log.Level.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            logLevelSwitchMap[Log.Level.WARN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            logLevelSwitchMap[Log.Level.INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            logLevelSwitchMap[Log.Level.DEBUG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            logLevelSwitchMap[Log.Level.TRACE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }

    public AnsiConsoleLogSwitchMap() {
    }

    /**
     * Decodes the call-site spec (owner, name, descriptor, special caller, kind) and binds the matching method handle.
     */
    public static CallSite bootstrapCallSite(Object lookup, Object key, Object callerType, Object encoded) {
        String encodedSpec = (String) encoded;
        char[] keyChars = ((String) key).toCharArray();
        char[] decoded = new char[encodedSpec.length()];
        char[] encodedChars = encodedSpec.toCharArray();

        for (int i = 0; i < encodedSpec.length(); ++i) {
            // Each character is XORed with the key character at the same position modulo the key
            // length; with a 3-character key, index 4 uses key character 1.
            decoded[i] = (char) (encodedChars[i] ^ keyChars[i % keyChars.length]);
        }

        // Round-trips through the platform default charset before splitting on the second entry of
        // decryptedStrings; fewer than five fields throws ArrayIndexOutOfBoundsException outside
        // the try.
        String[] parts = (new String((new String(decoded)).getBytes())).split(decryptedStrings[1]);
        String ownerName = parts[0];
        String methodName = parts[1];
        String descriptor = parts[2];
        String specialCallerName = parts[3];
        // A non-numeric kind throws NumberFormatException here, before the try, so it is not
        // turned into BootstrapMethodError.
        int invokeKind = Integer.parseInt(parts[4]);

        try {
            Class ownerClass = Class.forName(ownerName);
            // The special caller is resolved even for virtual and static kinds, so an unknown name
            // there fails the whole bootstrap.
            Class specialCaller = Class.forName(specialCallerName);
            java.lang.invoke.MethodType methodType =
                MethodType.fromMethodDescriptorString(descriptor, AnsiConsoleLogSwitchMap.class.getClassLoader());
            MethodHandle handle;
            // The kind code picks a virtual, special or static lookup; any other code throws
            // BootstrapMethodError.
            switch (invokeKind) {
                case 17196:
                    handle =
                        ((java.lang.invoke.MethodHandles.Lookup) lookup)
                            .findVirtual(ownerClass, methodName, methodType);
                    break;
                case 28458:
                    handle =
                        ((java.lang.invoke.MethodHandles.Lookup) lookup)
                            .findSpecial(ownerClass, methodName, methodType, specialCaller);
                    break;
                case 804:
                    handle =
                        ((java.lang.invoke.MethodHandles.Lookup) lookup)
                            .findStatic(ownerClass, methodName, methodType);
                    break;
                default:
                    throw new BootstrapMethodError();
            }

            // asType adapts the handle to the exact type the call site declares, and the
            // ConstantCallSite binds it permanently, so this lookup runs once per call site.
            return new java.lang.invoke.ConstantCallSite(handle.asType((MethodType) callerType));
        } catch (Exception e) {
            // Any lookup or class-loading failure is printed, then rethrown as a
            // BootstrapMethodError that does not carry the original exception as its cause.
            e.printStackTrace();
            throw new BootstrapMethodError();
        }
    }

    private static String decryptString(
            String encrypted, String keyText, String seedText, int unused, int offsetA, int xorKey, int offsetB) {
        char[] seedChars = seedText.toCharArray();
        char[] mixed = new char[seedChars.length];
        char[] keyChars = keyText.toCharArray();
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();

        for (int i = 0; i < seedChars.length; ++i) {
            mixed[i] = (char) (seedChars[i] ^ keyChars[i % keyChars.length]);
        }

        int seedHash = (new String(mixed)).hashCode();
        int mask = offsetA - offsetB - 1788445907;
        stackTrace[2].getClassName();
        stackTrace[2].getMethodName();
        char[] encryptedChars = encrypted.toCharArray();
        int index = 0;
        int length = encryptedChars.length;

        char[] result;
        for (result = new char[length]; index < length; ++index) {
            switch (index % 3) {
                case 0:
                    result[index] = (char) (mask ^ seedHash ^ encryptedChars[index]);
                    break;
                case 1:
                    result[index] = (char) (offsetB ^ mask ^ encryptedChars[index]);
                    break;
                case 2:
                    result[index] = (char) (encryptedChars[index] ^ xorKey);
            }
        }

        return new String(result);
    }

    private static void initDecryptedStrings() {
        decryptedStrings = new String[]{"", ""};
    }

    private static ConstantCallSite makeConstantCallSite(Object handle) {
        return new ConstantCallSite((MethodHandle) handle);
    }
}
