/*
 * Receives good-vote outcomes; the dictionary fragment implements it.
 */
package britenix.dictionary;

public interface VoteResultListener {
    void onGoodVoted();

    void onVoteResponse(String response);
}
