/*
 * Callback that passes a URL string to an implementer to load.
 */
package uzbek.quran.koran.alcorao.islam.listener;

public interface LoadUrlListener {
    void onLoadUrl(String url);
}
