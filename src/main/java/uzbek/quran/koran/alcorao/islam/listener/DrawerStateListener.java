/*
 * Lets a caller ask whether a drawer is open and pass on back presses.
 */
package uzbek.quran.koran.alcorao.islam.listener;

public interface DrawerStateListener {

    boolean isDrawerOpen();

    void onBackButtonPressed();
}
