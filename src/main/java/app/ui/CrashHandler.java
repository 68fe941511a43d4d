/*
 * Handles any uncaught thread exception by printing a fixed line and the stack trace, then sending
 * the exception message through GameSender.
 */
package app.ui;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public GameApp game;

    public CrashHandler(GameApp game) {
        this.game = game;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable e) {
        System.out.println("Lỗi vô danh");
        e.printStackTrace();
        GameSender.getInstance().sendTextRequest(e.getMessage());
    }
}
