// Stand-in for ScratchCardLayout's (dev.skymansandy) scratch listener: hears when a card is scratched.
package dev.skymansandy.scratchcardlayout.listener;

public interface ScratchListener {
    void onScratchComplete();
}
