package app.config;

// Stand-in for the VPN SDK's VPN interface; its callers cast it to f3.
public interface q5 {
}
