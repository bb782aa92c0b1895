// Stand-in for the AwesomeAppRating library's MailSettings: where the feedback mail of the rating
// dialog goes and its subject.
package com.suddenh4x.ratingdialog.preferences;

public final class MailSettings {
    private final String mailAddress;
    private final String subject;

    public MailSettings(String mailAddress, String subject) {
        this.mailAddress = mailAddress;
        this.subject = subject;
    }

    public String getMailAddress() {
        return mailAddress;
    }

    public String getSubject() {
        return subject;
    }
}
