package app.servers.model;

/**
 * One server the VPN backend offers: its country code and number.
 */
public class ServerInfo {
    /**
     * Public, mutable fields with no checks; a null code or zero number is kept as given.
     */
    public String countryCode;
    public int serverNumber;
}
