package com.lannoren.appmakerstorenative.data.entity.program;

import java.util.ArrayList;

public class Participation {

    public static class ParticipationsList extends ArrayList<Participation> {
    }
}
