/*
 * Reads two whole numbers and an operator through Swing input dialogs and shows the sum,
 * difference, product or quotient in a message dialog. The second number is asked for only after a
 * valid operator, and invalid numbers or division by zero lead to an error dialog instead of a
 * result.
 */
package de.talvitia.rechner.main;

import javax.swing.JOptionPane;

public class Main {
    public static void main(String[] args){
        String zahl1 = JOptionPane.showInputDialog("Gebe die erste Zahl ein!");
        String rechenzeichen = JOptionPane.showInputDialog("Schreibe ein Rechenzeichen!");
        // A cancelled operator dialog returns null, and mapping it to "" lets the equals checks
        // run and fall through to the usage message.
        if (rechenzeichen == null) {
            rechenzeichen = "";
        }

        try {
            // Operators match only exactly, so input with spaces such as " +" is rejected.
            if (rechenzeichen.equals("+")){
                String zahl2 = JOptionPane.showInputDialog("Gebe die zweite Zahl ein!");

                // parseInt throws NumberFormatException for null from a cancelled dialog, for
                // blanks and for non-digits, which the first catch handles.
                int zahl11 = Integer.parseInt(zahl1);
                int zahl22 = Integer.parseInt(zahl2);
                // Widening to long before adding avoids int overflow, e.g. 2147483647 + 1 gives
                // 2147483648 rather than a negative value.
                long ergebniss = (long) zahl11 + zahl22;
                String ergebniss1 = String.valueOf(ergebniss);

                JOptionPane.showMessageDialog(null, "Ergebniss: \n" + zahl1 + " + " + zahl2 + " = " + ergebniss1);


            } else if(rechenzeichen.equals("-")) {
                String zahl2 = JOptionPane.showInputDialog("Gebe die zweite Zahl ein!");

                int zahl11 = Integer.parseInt(zahl1);
                int zahl22 = Integer.parseInt(zahl2);
                long ergebniss = (long) zahl11 - zahl22;
                String ergebniss1 = String.valueOf(ergebniss);

                JOptionPane.showMessageDialog(null, "Ergebniss: \n" + zahl1 + " - " + zahl2 + " = " + ergebniss1);
            } else if(rechenzeichen.equals("*")) {
                String zahl2 = JOptionPane.showInputDialog("Gebe die zweite Zahl ein!");

                int zahl11 = Integer.parseInt(zahl1);
                int zahl22 = Integer.parseInt(zahl2);
                long ergebniss = (long) zahl11 * zahl22;
                String ergebniss1 = String.valueOf(ergebniss);

                JOptionPane.showMessageDialog(null, "Ergebniss: \n" + zahl1 + " * " + zahl2 + " = " + ergebniss1);
            } else if(rechenzeichen.equals("/")) {
                String zahl2 = JOptionPane.showInputDialog("Gebe die zweite Zahl ein!");

                int zahl11 = Integer.parseInt(zahl1);
                int zahl22 = Integer.parseInt(zahl2);
                // Division stays int and truncates toward zero, so 7 / 2 shows 3 and -7 / 2 shows
                // -3, and a zero divisor throws ArithmeticException.
                int ergebniss = zahl11 / zahl22;
                String ergebniss1 = String.valueOf(ergebniss);

                JOptionPane.showMessageDialog(null, "Ergebniss: \n" + zahl1 + " / " + zahl2 + " = " + ergebniss1);
            }else {
                JOptionPane.showMessageDialog(null, "Du musst ein Rechenzeich eingeben! \n" +
                        "Du kannst nur die Rechenzeichen \"+, - , *,/\" verwenden");
            }
        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(null, "Du musst eine ganze Zahl eingeben!");
        } catch (ArithmeticException e) {
            JOptionPane.showMessageDialog(null, "Du kannst nicht durch 0 teilen!");
        }




    }

}
