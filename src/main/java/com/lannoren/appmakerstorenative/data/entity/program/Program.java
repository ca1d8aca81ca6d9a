package com.lannoren.appmakerstorenative.data.entity.program;

import java.util.ArrayList;

public class Program {

    public static class ProgramsList extends ArrayList<Program> {
    }
}
