/*
 * Holds a sound notice string and a SoundSets group of three lists of string maps, named SBS50,
 * SBS10 and others. cloneData builds an independent copy, so a caller can edit the copy's lists
 * and maps without changing the source.
 */
package com.evvera.iot.bean.result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlarmSoundResult {

    public String soundNotice;

    public SoundSets soundSets;

    public String getSoundNotice() {
        return soundNotice;
    }

    public SoundSets getSoundSets() {
        return soundSets;
    }

    public void setSoundNotice(String soundNotice) {
        this.soundNotice = soundNotice;
    }

    public void setSoundSets(SoundSets soundSets) {
        this.soundSets = soundSets;
    }

    public static class SoundSets {
        private List<Map<String, String>> SBS50;
        private List<Map<String, String>> SBS10;
        private List<Map<String, String>> others;

        /**
         * Copies each non-null list into a new ArrayList of new HashMap copies, so adding,
         * removing or replacing entries in the copy leaves the original alone; keys and values are
         * immutable Strings, so nothing is shared. A null list stays null in the copy, an empty
         * list becomes a new empty list, and list order is kept, but a LinkedHashMap source loses
         * its key order in the HashMap copy. A null map element inside a list makes new HashMap
         * throw NullPointerException.
         */
        public SoundSets cloneData(){
            SoundSets soundSets = new SoundSets();

            if (getSBS50() != null) {
                List<Map<String, String>> listMap = new ArrayList<>();
                for (Map<String, String> map : getSBS50()) {
                    Map<String, String> map1 = new HashMap<>(map);
                    listMap.add(map1);
                }

                soundSets.setSBS50(listMap);
            }

            if (getSBS10() != null) {
                List<Map<String, String>> listMap = new ArrayList<>();
                for (Map<String, String> map : getSBS10()) {
                    Map<String, String> map1 = new HashMap<>(map);
                    listMap.add(map1);
                }

                soundSets.setSBS10(listMap);
            }

            if (getOthers() != null) {
                List<Map<String, String>> listMap = new ArrayList<>();
                for (Map<String, String> map : getOthers()) {
                    Map<String, String> map1 = new HashMap<>(map);
                    listMap.add(map1);
                }

                soundSets.setOthers(listMap);
            }

            return soundSets;
        }
        public List<Map<String, String>> getOthers() {
            return others;
        }

        public List<Map<String, String>> getSBS10() {
            return SBS10;
        }

        public List<Map<String, String>> getSBS50() {
            return SBS50;
        }

        public void setOthers(List<Map<String, String>> others) {
            this.others = others;
        }

        public void setSBS10(List<Map<String, String>> SBS10) {
            this.SBS10 = SBS10;
        }

        public void setSBS50(List<Map<String, String>> SBS50) {
            this.SBS50 = SBS50;
        }
    }
}
