package com.quasavik;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The desktop start opens the login shell, and each of the shell's jobs runs from it (DesktopShellJobs),
 * as do the game world's jobs against the game server's stand-in (DesktopWorldJobs): each class in a
 * JVM of its own (the game's statics and its one window stay theirs) whose home folder, where the
 * game keeps its preferences and data, is a fresh one.
 */
public class DesktopStartTest {

    @Test
    public void desktopStartRunsTheLoginShellJobs() throws Exception {
        runInItsOwnJvm(DesktopShellJobs.class);
    }

    @Test
    public void desktopStartRunsTheGameWorldJobsOnTheStandIn() throws Exception {
        runInItsOwnJvm(DesktopWorldJobs.class);
    }

    @Test
    public void desktopStartRunsTheWorldControlJobsOnTheStandIn() throws Exception {
        runInItsOwnJvm(DesktopControlJobs.class);
    }

    private static void runInItsOwnJvm(Class<?> jobsClass) throws Exception {
        File home = Files.createTempDirectory("desktop-home").toFile();
        File log = new File(home, "jobs.log");
        Process jobs = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-Duser.home=" + home, "-cp", System.getProperty("java.class.path"),
                "org.junit.runner.JUnitCore", jobsClass.getName())
                .redirectErrorStream(true).redirectOutput(log).start();
        boolean ended = jobs.waitFor(5, TimeUnit.MINUTES);
        if (!ended) {
            jobs.destroyForcibly();
        }
        String output = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
        assertTrue(output, ended && jobs.exitValue() == 0);
    }
}
