package com.lanrilin.realcashgames.Model;

import java.util.List;

/**
 * Login data: the reply of the splash screen's Facebook login, the signed-in user and the images
 * the splash shows before the dashboard opens.
 */
public class LD {
    private User user;
    private List<String> images;

    public User getUser() {
        return user;
    }

    public List<String> getImages() {
        return images;
    }
}
