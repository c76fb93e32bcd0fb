/*
 * Stateless predicate, shared through INSTANCE, that accepts only Games items whose item type is
 * 1. Any other object type throws ClassCastException.
 */
package app.ui;

import com.lanrilin.realcashgames.Model.Games;

import java.util.function.Predicate;

public final class GameTypeFilter implements Predicate<Object> {

    public static final GameTypeFilter INSTANCE = new GameTypeFilter();

    @Override
    public final boolean test(Object object) {
        final Games games = (Games)object;
        return games.getItemType() == 1;
    }
}
