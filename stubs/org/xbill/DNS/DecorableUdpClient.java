package org.xbill.DNS;

// Stand-in for org.xbill.DNS.DecorableUdpClient: only the flag PrngInitGuard clears.
public class DecorableUdpClient {
    public static volatile boolean prngInitializing;
}
