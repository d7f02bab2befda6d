/*
 * Mutable data holder for one alarm record with nine fields. Each field is read through a getter
 * and written through a setter, with no checks or conversions. Accessor names keep the fields'
 * snake_case spelling. Until set, the fields hold their defaults: null for the strings, false for
 * is_sent and 0 for notification_kind.
 */
package com.ralrarix.common.asis;

public class Alarm {
    /**
     * Kept as a plain String; nothing here parses the date or checks its format.
     */
    private String created_date;
    private String food_identifier;
    private String identifier;
    /**
     * Its getter is named isIs_sent because boolean getters take the is prefix in front of the
     * field name.
     */
    private boolean is_sent;
    private String message;
    /**
     * Plain int with no range check; callers decide what each value means.
     */
    private int notification_kind;
    private String store_identifier;
    private String title;
    private String user_identifier;

    public String getCreated_date() {
        return created_date;
    }

    public String getFood_identifier() {
        return food_identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getMessage() {
        return message;
    }

    public int getNotification_kind() {
        return notification_kind;
    }

    public String getStore_identifier() {
        return store_identifier;
    }

    public String getTitle() {
        return title;
    }

    public String getUser_identifier() {
        return user_identifier;
    }

    public boolean isIs_sent() {
        return is_sent;
    }

    /**
     * Like every setter here, this stores the argument as given, null included.
     */
    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public void setFood_identifier(String food_identifier) {
        this.food_identifier = food_identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setIs_sent(boolean is_sent) {
        this.is_sent = is_sent;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotification_kind(int notification_kind) {
        this.notification_kind = notification_kind;
    }

    public void setStore_identifier(String store_identifier) {
        this.store_identifier = store_identifier;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_identifier(String user_identifier) {
        this.user_identifier = user_identifier;
    }
}
