package app.dns.prng;

import org.xbill.DNS.DecorableUdpClient;

/**
 * Runnable-класс, сбрасывающий флаг {@code prngInitializing}.
 */
public final class PrngInitGuard implements Runnable {

    /** Одиночный экземпляр — stateless. */
    public static final PrngInitGuard INSTANCE = new PrngInitGuard();

    private PrngInitGuard() {
        // используется только через INSTANCE
    }

    @Override
    public void run() {
        // Clears a static flag shared by every DecorableUdpClient; repeated runs leave it false
        // and take no lock.
        DecorableUdpClient.prngInitializing = false;
    }
}
