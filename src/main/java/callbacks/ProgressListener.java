package callbacks;

/**
 * Receives BookParser's progress while a joke file is read: the entry's index, the percentage done
 * and the phase (1 = parsing, 2 = selected entries, 3 = the rest).
 */
public interface ProgressListener {
    void updateProgress(int index, int percent, int phase);
}
