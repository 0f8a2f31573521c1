/*
 * Tests drive the calculator through its Swing dialogs, as a user would. Each test calls rechne,
 * which starts Main.main on its own thread, waits for each showing JDialog, types the next input
 * and clicks the button, then reads the message of the dialog after the last input. The expected
 * texts show results beyond the int range, division truncating toward zero, and the messages for
 * non-integer input, a zero divisor and an unknown operator.
 */
package de.talvitia.rechner.main;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

public class MainTest {

    /**
     * rechne polls without a bound, so a dialog that never appears would hang the test without
     * this limit.
     */
    @Rule
    public Timeout zeitlimit = Timeout.seconds(30);

    @Test
    public void plusRechnetUeberDenIntBereich() throws Exception {
        assertEquals("Ergebniss: \n2147483647 + 1 = 2147483648", rechne("2147483647", "+", "1"));
        assertEquals("Du musst eine ganze Zahl eingeben!", rechne("1,5", "+", "1"));
    }

    @Test
    public void minusRechnetUnterDenIntBereich() throws Exception {
        assertEquals("Ergebniss: \n-2147483648 - 1 = -2147483649", rechne("-2147483648", "-", "1"));
    }

    @Test
    public void malRechnetUeberDenIntBereich() throws Exception {
        assertEquals("Ergebniss: \n65536 * 65536 = 4294967296", rechne("65536", "*", "65536"));
    }

    @Test
    public void geteiltSchneidetGegenNullAb() throws Exception {
        assertEquals("Ergebniss: \n-7 / 2 = -3", rechne("-7", "/", "2"));
        assertEquals("Du kannst nicht durch 0 teilen!", rechne("1", "/", "0"));
    }

    @Test
    public void unbekanntesRechenzeichenZeigtDenHinweisNachZweiDialogen() throws Exception {
        // Only two inputs are given, because after "%" the next dialog is already the hint.
        assertEquals("Du musst ein Rechenzeich eingeben! \n"
                + "Du kannst nur die Rechenzeichen \"+, - , *,/\" verwenden", rechne("x", "%"));
    }

    // Starts the program as the user does, answers its input dialogs in turn and returns the message
    // of the dialog that follows them.
    private static String rechne(String... eingaben) throws Exception {
        Thread programm = new Thread(() -> Main.main(new String[0]));
        programm.start();
        String[] meldung = new String[1];
        // The bound is <= so the loop runs once more than there are inputs, for the closing
        // message dialog.
        for (int i = 0; i <= eingaben.length; i++) {
            JDialog dialog = null;
            // Polls every 20 ms; if several dialogs show, the last one in getWindows is used.
            while (dialog == null) {
                Thread.sleep(20);
                for (Window fenster : Window.getWindows()) {
                    if (fenster instanceof JDialog && fenster.isShowing()) {
                        dialog = (JDialog) fenster;
                    }
                }
            }
            JDialog offen = dialog;
            int nummer = i;
            // Swing components are changed on the event dispatch thread, and polling resumes only
            // after the click has run.
            SwingUtilities.invokeAndWait(() -> {
                if (nummer < eingaben.length) {
                    finde(offen, JTextField.class).setText(eingaben[nummer]);
                } else {
                    meldung[0] = String.valueOf(finde(offen, JOptionPane.class).getMessage());
                }
                finde(offen, JButton.class).doClick();
            });
        }
        // Waits until main returns, so no program thread outlives the test.
        programm.join();
        return meldung[0];
    }

    /**
     * Searches depth first and returns the first matching component, or null if none is found.
     */
    private static <T> T finde(Container behaelter, Class<T> typ) {
        for (Component teil : behaelter.getComponents()) {
            T gefunden = typ.isInstance(teil) ? typ.cast(teil)
                    : teil instanceof Container ? finde((Container) teil, typ) : null;
            if (gefunden != null) {
                return gefunden;
            }
        }
        return null;
    }
}
