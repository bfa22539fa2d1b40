/*
 * Shows long Toast messages for failures: a fixed apology, a caller-supplied text, or a fixed
 * data-retrieval message when no text is given.
 */
package com.meltetor.oroscopo.ErrorHandler;

import android.content.Context;
import android.widget.Toast;

public class ErrorMeltetor {

    public static void displaySadMessage(Context context) {
        Toast.makeText(context, "I'm sorry, there was an error", Toast.LENGTH_LONG).show();
    }

    public static void displayErrorMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
    /**
     * Leggi calls this overload when the request fails.
     */
    public static void displayErrorMessage(Context context){
        Toast.makeText(context, "Failed to retrieve data.", Toast.LENGTH_LONG).show();
    }
}
