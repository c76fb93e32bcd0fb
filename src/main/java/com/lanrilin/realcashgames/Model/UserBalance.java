package com.lanrilin.realcashgames.Model;

/**
 * The data of the referral request's reply; the app reads only the envelope's success.
 */
public class UserBalance {
}
