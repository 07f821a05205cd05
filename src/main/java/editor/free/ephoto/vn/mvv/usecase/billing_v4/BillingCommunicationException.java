/*
 * Checked exception carrying no message or state of its own.
 */
package editor.free.ephoto.vn.mvv.usecase.billing_v4;

public class BillingCommunicationException extends Exception {
}
