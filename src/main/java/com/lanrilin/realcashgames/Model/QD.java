package com.lanrilin.realcashgames.Model;

/**
 * The topics request's reply: the envelope with a list of Topics.
 */
public class QD extends ResList<Topics> {
}
