/*
 * One no-argument hook; what closing does is up to the implementer.
 */
package app.ads;

/**
 * Told when the user leaves the full-screen ad through its remove-ads button.
 */
public interface AdCallback {
    void onClose();
}
