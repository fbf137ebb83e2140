// Stand-in for the User Messaging Platform consent SDK (not served here): only the members the app calls.
// It follows the debug geography the app sets: in the EEA consent is required and a form is available;
// showing the form records consent, which is kept in this app's own preferences file.
package com.google.android.ump;

public class FormError {}
