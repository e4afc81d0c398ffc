/*
 * Carries a contact-us message. The constructor passes "messages" and the array type to ApiModel,
 * then keeps the five fields exactly as given, with no checks on empty or null values.
 */
package premiumcard.app.modules;

import premiumcard.app.api.simpleapi.ApiModel;

/**
 * A contact-us message; create() sends its fields.
 */
public class Message extends ApiModel<Message> {

    private String name;
    private String phone;
    private String subject;
    private String message;
    private String email;

    public Message(String name, String phone, String subject, String message, String email) {
        super("messages", Message[].class);
        this.name = name;
        this.phone = phone;
        this.subject = subject;
        this.message = message;
        this.email = email;
    }
}
